/*
 * Mutable holder for a category's id, name and position, where id and name may be null. The
 * no-argument constructor passes mask 7 to the mask constructor. That sets all three bits, so the
 * result has index 0, a null id and a null name.
 */
package com.dorvobex.purplesdk.sdkmodels;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class CategoryModel {
    @Nullable
    private String categoryId;

    @Nullable
    private String categoryName;

    private int categoryIndex;

    @Nullable
    public final String getCategoryId() {
        return categoryId;
    }

    public final void setCategoryId(@Nullable String categoryId) {
        this.categoryId = categoryId;
    }

    public final int getCategoryIndex() {
        return categoryIndex;
    }

    public final void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    @Nullable
    public final String getCategoryName() {
        return categoryName;
    }

    public final void setCategoryName(@Nullable String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * The arguments are ordered index, id, name, which differs from the field order; the mask bits
     * follow the argument order.
     */
    public CategoryModel(int categoryIndex, @Nullable String categoryId, @Nullable String categoryName) {
        this.categoryId = categoryId;
        this.categoryIndex = categoryIndex;
        this.categoryName = categoryName;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public CategoryModel(int categoryIndex, String categoryId, String categoryName, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given index and name but forces the id to null; the marker
        // argument is never read.
        this((mask & 1) != 0 ? 0 : categoryIndex,
                (mask & 2) != 0 ? null : categoryId,
                (mask & 4) != 0 ? null : categoryName);
    }


    public CategoryModel() {
        // 7 is 1|2|4, one bit per argument.
        this(0, null, null, 7, null);
    }

}
