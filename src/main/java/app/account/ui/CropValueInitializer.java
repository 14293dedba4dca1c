/*
 * Builds the values the crop flow supplies lazily; owner, fixed at construction, picks which one
 * get returns. The choices are the camera's output Uri, the crop result File, or the photo-source
 * bottom menu dialog. Both files live in the cache directory's avatar folder under fixed names.
 * The menu passes item clicks to DialogItemClickListener together with this fragment and the
 * dialog.
 */
package app.account.ui;

import android.content.Context;

import com.drametro.views.BottomMenuView;
import com.drametro.views.R$style;
import app.callback.ValueSupplier;
import utils.FileUtils;
import kotlin.jvm.internal.Intrinsics;
import menu.BottomMenuDialog;
import app.drawing.BottomMenuItem;

import java.io.File;

/**
 * Supplier for the crop flow: owner 0 gives the camera output Uri, 1 the crop result file,
 * anything else builds the photo source menu.
 */
public final class CropValueInitializer implements ValueSupplier {

    /**
     * A value of 0 gives a Uri, 1 a File and any other value a BottomMenuDialog. Since get returns
     * Object, each caller casts to the type its owner value produces.
     */
    public final int owner;

    public final CropImageFragment fragment;

    public CropValueInitializer(CropImageFragment cropImageFragment, int i) {
        this.owner = i;
        this.fragment = cropImageFragment;
    }

    @Override
    public final Object get() {
        int i = this.owner;
        CropImageFragment cropImageFragment = this.fragment;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(cropImageFragment, "this$0");
                Context context = cropImageFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // Camera capture and crop result live in the same cache "avatar" directory under
                // fixed names, so each new capture or crop reuses one file per role.
                File cameraFile = FileUtils.createFile(
                    new File(new StringBuilder()
                                 .append(context.getCacheDir().getAbsolutePath())
                                 .append(File.separator)
                                 .append("avatar")
                                 .toString()),
                    "avatar_camera_cache.jpg");
                // The camera app writes through this Uri, so the file must be exposed by FileUtils
                // rather than passed as a raw path.
                return FileUtils.getUriForFile(context, cameraFile);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(cropImageFragment, "this$0");
                // Returned as a plain File rather than a shareable Uri; it sits in the same folder
                // as the camera file.
                return FileUtils.createFile(
                    new File(new StringBuilder()
                                 .append(cropImageFragment.requireContext().getCacheDir().getAbsolutePath())
                                 .append(File.separator)
                                 .append("avatar")
                                 .toString()),
                    "avatar_crop_result.jpg");
            }
            default: {
                Intrinsics.checkNotNullParameter(cropImageFragment, "this$0");
                Context context = cropImageFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // The dialog is only built and configured here; get returns it unshown, so showing
                // it is left to the caller.
                BottomMenuDialog dialog = new BottomMenuDialog(context, R$style.CustomDialog);
                BottomMenuView menuView = dialog.menuView;
                // Index 0 selects DialogItemClickListener's menu case; the fragment and the dialog
                // are passed so that case can reach both.
                menuView.setItemClickListener(new DialogItemClickListener(cropImageFragment, dialog, 0));
                // This entry is configured separately from the two source labels and passed as b's
                // first argument.
                BottomMenuItem menuItem = new BottomMenuItem();
                // -16776961 is opaque blue (0xFF0000FF) and -65536 opaque red (0xFFFF0000) as ARGB
                // ints.
                menuItem.textColor = -16776961;
                menuItem.accentColor = -65536;
                menuItem.label = "\u53d6\u6d88";
                // The order of this list sets the item positions that DialogItemClickListener case
                // 0 switches on: 0 is the first label, 1 the second.
                menuView.b(menuItem, BottomMenuView.a(FileUtils.listOf(new String[]{"\u62cd\u7167", "\u76f8\u518c"})));
                return dialog;
            }
        }
    }
}
