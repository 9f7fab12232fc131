// Stand-in for the rate sheet's rating-bar library, which is served only from a registry not
// reachable here: a RatingBar that hands rating changes to an OnRatingChangeListener.
package com.willy.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

class ScaleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RatingBar(context, attrs, android.R.attr.ratingBarStyle) {

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: ScaleRatingBar, rating: Float)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        setOnRatingBarChangeListener { _, rating, _ -> listener?.onRatingChange(this, rating) }
    }
}
