package com.example.module_lzq_maoyutwo.utils;

/** PictureSelector's grid spacing (served), under the name this module uses. */
public class GridSpacingItemDecoration extends com.luck.picture.lib.decoration.GridSpacingItemDecoration {
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
