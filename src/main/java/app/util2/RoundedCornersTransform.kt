/*
 * Glide transformation that draws the source image with rounded corners at the image's own size.
 * The corner radius is fixed at construction from a dp value. buildCacheKey ties the radius into
 * the disk cache key and hashCode, and equals compares radii, so Glide treats instances with the
 * same radius as the same transformation.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 圆角图片转换器
 * 通过给radius赋值来设置圆角的度数
 */
class RoundedCornersTransform(context: Context, intDp: Int) : BitmapTransformation() {
    /**
     * Converted with the system density, not the passed context, so 8 dp at density 2.0 gives a 16
     * px radius.
     */
    private var radius: Float = intDp * Resources.getSystem().displayMetrics.density

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((buildCacheKey() + radius).toByteArray(Key.CHARSET))
    }

    /**
     * The output keeps the source's width and height; outWidth and outHeight are not used.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = pool.get(
                toTransform.width,
                toTransform.height,
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val rectF = RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat())
        canvas.drawRoundRect(rectF, radius, radius, paint)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransform && other.radius == radius
    }

    override fun hashCode(): Int {
        return (radius * 10 + buildCacheKey().hashCode().toFloat()).toInt()
    }

    /**
     * Throws for a NaN radius. Otherwise the key is the class name plus the radius rounded to a
     * whole number, so 16.4 and 15.6 both end in 16, while updateDiskCacheKey and equals still use
     * the exact value.
     */
    fun buildCacheKey(): String {
        if (radius.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        return RoundedCornersTransform::class.java.name + Math.round(radius)
    }
}
