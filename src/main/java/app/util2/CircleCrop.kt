package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 圆形图片转换器
 */
class CircleCrop(context: Context) : BitmapTransformation() {
    private var size = 0

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key uses the size field, which transform never changes, so it is the same for every image.
        val id = CircleCrop::class.java.name + size + size
        messageDigest.update(id.toByteArray(Key.CHARSET))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Crops to a centered square of the shorter side: 300x200 gives size 200, x = 50, y = 0.
        val size = Math.min(toTransform.width, toTransform.height)
        val x = (toTransform.width - size) / 2
        val y = (toTransform.height - size) / 2
        val squared = Bitmap.createBitmap(toTransform, x, y, size, size)
        val result = pool[size, size, Bitmap.Config.ARGB_8888]
                ?: Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f
        // A radius of half the square's side makes the circle touch all four edges; the corners
        // stay transparent.
        canvas.drawCircle(r, r, r, paint)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Equality depends on size, which transform never changes, so it is a value fixed at
        // construction.
        return other is CircleCrop && other.size == size
    }

    override fun hashCode(): Int {
        return (CircleCrop::class.java.name + size).hashCode() + size * 10
    }
}
