package com.example.magnifying_glass.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view with a magnifying glass: while a finger is on it, a circle of the set radius
 * around that point shows the image magnified by the set factor about the point.
 */
class CustomMagnifyingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var radius = 50
    private var mFactor = 5
    private var touchX = 0f
    private var touchY = 0f
    private var touching = false
    private val lens = Path()
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }

    fun setRadius(radius: Int) {
        this.radius = radius
        invalidate()
    }

    fun setMFactor(factor: Int) {
        mFactor = factor
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x
        touchY = event.y
        touching = event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = drawable ?: return
        if (!touching) return
        lens.reset()
        lens.addCircle(touchX, touchY, radius.toFloat(), Path.Direction.CW)
        canvas.save()
        canvas.clipPath(lens)
        // The image is drawn again as ImageView draws it, scaled about the finger's point.
        canvas.scale(mFactor.toFloat(), mFactor.toFloat(), touchX, touchY)
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        canvas.concat(imageMatrix)
        image.draw(canvas)
        canvas.restore()
        canvas.drawCircle(touchX, touchY, radius - border.strokeWidth / 2, border)
    }
}
