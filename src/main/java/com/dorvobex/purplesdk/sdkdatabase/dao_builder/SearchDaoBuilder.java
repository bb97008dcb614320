/*
 * Holds the coroutine scope, the PSDatabase and the ConnectionInfoModel that search access is
 * scoped to. Each is checked to be non-null and stored in a final field, so one instance serves
 * only the connection it was built with.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class SearchDaoBuilder {
    @NotNull
    private final CoroutineScope scope;
    @NotNull
    private final PSDatabase psDatabase;
    @NotNull
    private final ConnectionInfoModel connectionModel;

    /**
     * The null checks run in parameter order, so when several arguments are null, the exception
     * names the first one, scope.
     */
    public SearchDaoBuilder(@NotNull CoroutineScope scope, @NotNull PSDatabase psDatabase, @NotNull ConnectionInfoModel connectionModel) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(psDatabase, "psDatabase");
        Intrinsics.checkNotNullParameter(connectionModel, "connectionModel");
        this.scope = scope;
        this.psDatabase = psDatabase;
        this.connectionModel = connectionModel;
    }
}
