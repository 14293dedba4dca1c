package app.velrobex.model;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.common.AppUtils;
import app.context.AppContextHolder;

/**
 * Sizes of the practice screen's avatar board, computed once from the screen size.
 */
public final class BoardLayoutMetrics {
    public final float paddingScaled;
    public final float heightScaled;
    public final float boardSize;
    public final float gap;
    public final float spacing;
    public final float outerSize;
    public final float innerScale;
    public final float outerScale;
    public final float scaleOffset;
    // The names the practice managers read these sizes by: the avatar circle is one board, its
    // layout the board with spacing around it, the space above it one gap; the user avatar shows
    // enlarged by the inner/outer scale during the face check and at scale 1 afterwards; the AI
    // avatar border and the spacer beside it are one spacing wide.
    public final float avatarCircleSize;
    public final float avatarLayoutWidth;
    public final float avatarLayoutHeight;
    public final float topSpaceHeight;
    public final float userAvatarScale;
    public final float userAvatarBgScale;
    public final float minScale = 1.0F;
    public final float avatarBorder;
    public final float spaceWidth;
    public final float width;

    public BoardLayoutMetrics() {
        float extra = AppUtils.dpToPxFloat(80.0F);
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        // measure in portrait: height is the longer side
        if (heightPixels <= widthPixels) {
            int swap = widthPixels;
            widthPixels = heightPixels;
            heightPixels = swap;
        }
        float height = heightPixels;
        // heightRatio is in pixels; it is divided by density below so it can be compared with the
        // other two limits.
        float heightRatio = (height - displayMetrics.density * 220.0F
                - com.bytedance.common.wschannel.utils.b_2.y(AppContextHolder.context)) / 431.0F;
        float density = displayMetrics.density;
        float width = widthPixels;
        // Smallest of three limits. For example, width 1080 px at density 3 gives 1080/375/3 =
        // 0.96 and 1080*0.8/168/3 ≈ 1.71, so scale is at most 0.96.
        float scale = Math.min(Math.min(heightRatio / density, width / 375.0F / density), width * 0.8F / 168.0F / density);
        // Clamped at 0, so padding and height only grow when scale < 1. For example, scale 0.96
        // gives padding 1.08*16*3 = 51.84 px.
        float shrink = Math.max(1 - scale, 0.0F);
        paddingScaled = (shrink * 2 + 1.0F) * 16.0F * density;
        heightScaled = (shrink + 1.0F) * 55.0F * density;
        boardSize = 168.0F * density * scale;
        // Height left after two boards, split into three equal gaps.
        gap = (height - boardSize - boardSize) / 3.0F;
        spacing = density * 8.0F;
        outerSize = boardSize + spacing + spacing;
        float inner = boardSize - 2 * spacing;
        innerScale = (inner + extra) / inner;
        outerScale = (extra + boardSize) / boardSize;
        scaleOffset = (outerScale - 1.0F) * boardSize * 0.5F + spacing;
        avatarCircleSize = boardSize;
        avatarLayoutWidth = outerSize;
        avatarLayoutHeight = outerSize;
        topSpaceHeight = gap;
        userAvatarScale = innerScale;
        userAvatarBgScale = outerScale;
        avatarBorder = spacing;
        spaceWidth = spacing;
        this.width = boardSize;
    }
}
