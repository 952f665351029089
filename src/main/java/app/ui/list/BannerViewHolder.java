/*
 * Holds the views of the banner row, looked up once from the item view: an ImageCycleView
 * carousel, a single banner image and four function entry layouts. It also builds a carousel
 * listener that loads each image through the shared ImageLoader and sends taps to
 * HomeFragment2.handleAdClick. That listener is only created here and takes effect once it is
 * handed to the carousel.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.HomeFragment2;
import app.util2.ImageLoader;

import vip.zhikujiaoyu.edu.entity.ADInfo;
import vip.zhikujiaoyu.edu.widget.ImageCycleView;

import kotlin.jvm.internal.Intrinsics;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
   /**
    * Created once per holder and reused across binds, so it captures only the holder and not any
    * item data.
    */
   public final ImageCycleView.OnImageCycleListener cycleListener;
   public final ImageView bannerImage;
   public final Context context;
   public final RelativeLayout functionActivity;
   public final RelativeLayout functionCertify;
   public final RelativeLayout functionResource;
   public final RelativeLayout functionStudy;
   public final ImageCycleView imageCycle;

   public BannerViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      // Each lookup is checked for null, so a layout missing one of these ids fails when the
      // holder is constructed rather than when it is bound.
      View imageCycle = itemView.findViewById(0x7F080118);
      Intrinsics.checkNotNullExpressionValue(imageCycle, "itemView.findViewById(R.id.image_cycle)");
      this.imageCycle = (ImageCycleView)imageCycle;
      View ivBanner2 = itemView.findViewById(0x7F080125);
      Intrinsics.checkNotNullExpressionValue(ivBanner2, "itemView.findViewById(R.id.iv_banner)");
      this.bannerImage = (ImageView)ivBanner2;
      // The item view's context is kept for the listener's image loading and ad handling.
      Context context = itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
      this.context = context;
      View rlFunctionStudy2 = itemView.findViewById(0x7F080263);
      Intrinsics.checkNotNullExpressionValue(rlFunctionStudy2, "itemView.findViewById(R.id.rl_function_study)");
      this.functionStudy = (RelativeLayout)rlFunctionStudy2;
      View rlFunctionResource2 = itemView.findViewById(0x7F080262);
      Intrinsics.checkNotNullExpressionValue(rlFunctionResource2, "itemView.findViewById(R.id.rl_function_resource)");
      this.functionResource = (RelativeLayout)rlFunctionResource2;
      View rlFunctionActivity2 = itemView.findViewById(0x7F080260);
      Intrinsics.checkNotNullExpressionValue(rlFunctionActivity2, "itemView.findViewById(R.id.rl_function_activity)");
      this.functionActivity = (RelativeLayout)rlFunctionActivity2;
      View rlFunctionCertify2 = itemView.findViewById(0x7F080261);
      Intrinsics.checkNotNullExpressionValue(rlFunctionCertify2, "itemView.findViewById(R.id.rl_function_certify)");
      this.functionCertify = (RelativeLayout)rlFunctionCertify2;
      this.cycleListener = new ImageCycleView.OnImageCycleListener() {
         @Override  // vip.zhikujiaoyu.edu.widget.ImageCycleView$OnImageCycleListener
         public void loadImage(String url, ImageView imageView) {
            BannerViewHolder owner = BannerViewHolder.this;
            // Only url and imageView change from image to image; the remaining arguments are
            // fixed.
            ImageLoader.loadImageDefaults(ImageLoader.shared, owner.context, url, imageView, 0f, 0, 24);
         }

         @Override  // vip.zhikujiaoyu.edu.widget.ImageCycleView$OnImageCycleListener
         public void onItemClick(ADInfo info, int position, View imageView) {
            BannerViewHolder owner = BannerViewHolder.this;
            // The tapped ADInfo and the holder's context go to HomeFragment2; position and view
            // are not used.
            HomeFragment2.handleAdClick(owner.context, info);
         }
      };
   }
}
