/*
 * Redraws the source bitmap onto a pooled bitmap of the same size through a bitmap shader clipped
 * to a rounded rectangle, and takes its cache key, equality and hash from one string of radius and
 * corner type.
 */
package com.jalvenia.yyyyghw.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rounds the corners named by cornerType with the given radius in pixels.
 */
class RoundCornersTransformation(
    context: Context?,
    private val radius: Int,
    private val cornerType: CornerType
) : BitmapTransformation() {

    enum class CornerType { ALL }

    /**
     * outWidth and outHeight are not used; the result keeps the source size.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // pool.get hands back a cleared bitmap, so the corners outside the rounded rectangle stay
        // transparent.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        Canvas(bitmap).drawRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            radius.toFloat(),
            radius.toFloat(),
            paint
        )
        return bitmap
    }

    private fun key() = "RoundCornersTransformation(radius=$radius, cornerType=$cornerType)"

    /**
     * The same key feeds the disk cache, equals and hashCode, so transformations with equal radius
     * and corner type share cached results.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is RoundCornersTransformation && other.key() == key()

    override fun hashCode() = key().hashCode()
}
