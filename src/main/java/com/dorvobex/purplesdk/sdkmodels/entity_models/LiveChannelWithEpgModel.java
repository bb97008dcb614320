/*
 * Room query result pairing one live channel row with its programme list. The channel's columns
 * are embedded, and Room fills epg_list with the EPGModel rows whose epg_channel_id equals the
 * channel's. epgDescriptions is marked @Ignore, so Room never fills it; callers set it through its
 * setter.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Relation;

import com.dorvobex.purplesdk.sdkmodels.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LiveChannelWithEpgModel extends BaseModel {
    @Nullable
    @Embedded
    private LiveChannelModel liveChannelModel;

    /**
     * The relation joins on the epg_channel_id column in both tables, so those two columns must
     * keep the same name and meaning.
     */
    @Nullable
    @Relation(entity = EPGModel.class, entityColumn = "epg_channel_id", parentColumn = "epg_channel_id")
    private List<EPGModel> epg_list;

    @Nullable
    @Ignore
    private List<EPGModelDescription> epgDescriptions;

    /**
     * Mask 3 sets both bits, so this constructor gives a new empty LiveChannelModel and an empty
     * list rather than nulls. Nulls passed to the two-argument constructor, by contrast, are
     * stored as given.
     */
    public LiveChannelWithEpgModel() {
        this(null, null, 3, null);
    }

    public LiveChannelWithEpgModel(@Nullable LiveChannelModel liveChannelModel,
                                   @Nullable List<EPGModel> epg_list) {
        this.liveChannelModel = liveChannelModel;
        this.epg_list = epg_list;
        // Every constructor path ends here, so epgDescriptions starts as an empty list and stays
        // non-null until the setter is given null.
        epgDescriptions = new ArrayList<>();
    }

    // Each set bit in mask replaces the matching argument with a fresh default value
    public LiveChannelWithEpgModel(LiveChannelModel liveChannelModel, List<EPGModel> epg_list,
                                   int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the passed channel but swaps in an empty ArrayList for
        // epg_list.
        this((mask & 1) != 0
                        ? new LiveChannelModel()
                        : liveChannelModel,
                (mask & 2) != 0 ? new ArrayList<>() : epg_list);
    }

    @Nullable
    public final List<EPGModelDescription> getEpgDescriptions() {
        return epgDescriptions;
    }

    public final void setEpgDescriptions(@Nullable List<EPGModelDescription> epgDescriptions) {
        this.epgDescriptions = epgDescriptions;
    }

    @Nullable
    public final List<EPGModel> getEpg_list() {
        return epg_list;
    }

    public final void setEpg_list(@Nullable List<EPGModel> epg_list) {
        this.epg_list = epg_list;
    }

    @Nullable
    public final LiveChannelModel getLiveChannelModel() {
        return liveChannelModel;
    }

    public final void setLiveChannelModel(@Nullable LiveChannelModel liveChannelModel) {
        this.liveChannelModel = liveChannelModel;
    }


}
