/*
 * Drives a draggable fast-scroll handle for a RecyclerView that uses a LinearLayoutManager, with
 * an optional bubble that shows the item under the handle. attach must run first, because it
 * stores the list and layout manager that both listeners read. Dragging the handle turns its
 * position into a fraction of the track, then into an item index, which scrolls the list and
 * updates the bubble. Any other list scroll moves the handle to match the scroll offset. The
 * shared dragging flag keeps these two paths from fighting, and each handle move restarts a
 * delayed fade-out.
 */
package com.zenvono.widgets

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.BubbleAdapter
import unnamed.BubbleView
import unnamed.DimensionUtils
import unnamed.MathUtils

class Scrollview(
	private val handleView: View,
	private val bubble: BubbleView? = null,
	private val animationDuration: Long = 300L,
	private val hideDelay: Long = 1000L
) {
	private lateinit var listView: RecyclerView
	private lateinit var layoutManager: LinearLayoutManager
	private var dragging = false
	private var bubbleAdapter: BubbleAdapter? = null
	/**
	 * Replaced on each handle move, and the previous one is removed first, so only the latest
	 * pending hide runs.
	 */
	private var hideRunnable = Runnable {}

	fun attach(
		recyclerView: RecyclerView,
		button: ImageButton?
	) {
		// Also throws when no layout manager is set, since null fails the type check.
		if (recyclerView.layoutManager !is LinearLayoutManager) {
			throw IllegalArgumentException(
				"recyclerView's layoutManager is not LinearLayoutManager"
			)
		}
		listView = recyclerView
		layoutManager = listView.layoutManager as LinearLayoutManager
		bubble?.run {
			// If the adapter is not a BubbleAdapter, bubbleAdapter stays null and updateBubble
			// never shows the bubble.
			if (listView.adapter is BubbleAdapter) {
				setVisible(false)
				bubbleAdapter = listView.adapter as BubbleAdapter
			}
		}
		listView.setOnScrollChangeListener { view: View, _: Int, _: Int, _: Int, _: Int ->
			updateButtonVisibility(
				button,
				view
			)
		}
		setupTouchListener()
		setupScrollListener()
	}

	private fun updateButtonVisibility(button: ImageButton?, view: View) {
		// canScrollVertically(-1) is false at the top of the list, so the button is hidden only
		// there.
		if (!view.canScrollVertically(-1)) {
			button?.visibility = View.GONE
		} else {
			button?.visibility = View.VISIBLE
		}
	}

	private fun setupTouchListener() {
		@SuppressLint("ClickableViewAccessibility")
		handleView.setOnTouchListener(object : View.OnTouchListener {
			private var downRawY = 0F
			private var pressedRawY = 0F
			private var lastValue = 0F
			private var touchOffsetY = 0F

			override fun onTouch(handleView: View, event: MotionEvent): Boolean {
				// A fully faded-out handle swallows touches without reacting
				if (handleView.alpha == 0F) return true
				return when (event.action) {
					MotionEvent.ACTION_DOWN -> {
						handleView.isPressed = true
						dragging = true
						downRawY = event.rawY
						// The grab point inside the handle is kept so that the handle does not
						// jump to put its top under the finger.
						touchOffsetY = event.y
						true
					}

					MotionEvent.ACTION_MOVE -> {
						// Moves without a preceding DOWN are ignored.
						if (!dragging) return false
						val itemCount = listView.adapter?.itemCount ?: 0
						val fraction = computeFraction(handleView, event)
						val itemIndex = computeItemIndex(fraction, itemCount)

						moveHandle(fraction)
						scrollToItem(itemIndex)
						updateBubble(itemIndex)
						true
					}

					MotionEvent.ACTION_CANCEL,
					MotionEvent.ACTION_UP -> {
						// Both UP and CANCEL end the drag, reset the tracked positions and hide
						// the bubble.
						handleView.isPressed = false
						dragging = false
						downRawY = 0F
						pressedRawY = 0F
						lastValue = 0F
						touchOffsetY = 0F

						handleView.performClick()
						bubble?.setVisible(false)
						true
					}

					else -> false
				}
			}

			fun computeFraction(view: View, e: MotionEvent): Float {
				// The result is divided by the travel span. For example, with a 1000-pixel list, a
				// 100-pixel handle and 450 pixels of travel, the fraction is 0.5.
				val rawY = e.rawY - (MathUtils.rawTop(view) + touchOffsetY)
				return rawY / (listView.height - view.height)
			}

			fun computeItemIndex(f: Float, itemCount: Int): Int {
				// With 200 items, a fraction of 0.5 gives index 100, and a fraction of 1.2 gives
				// 240, which is clamped to 199.
				return MathUtils.clamp(f * itemCount, 0F, (itemCount - 1).toFloat()).toInt()
			}

			fun updateBubble(itemIndex: Int) {
				bubble?.let { bubble ->
					bubbleAdapter?.let { bubAdapter ->
						bubble.setVisible(true)
						bubble.showItem(bubAdapter.getBubbleItem(itemIndex))
					}
				}
			}

			fun scrollToItem(index: Int) {
				// Lists over 300 items scroll with an offset derived from the handle height, and
				// smaller ones only bring the item into view.
				if (listView.adapter?.itemCount!! > 300) {
					layoutManager.scrollToPositionWithOffset(index, DimensionUtils.toOffset(handleView.height))
				} else {
					layoutManager.scrollToPosition(index)
				}
			}
		})
	}

	private fun setupScrollListener() {
		listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
				// While dragging, the touch listener positions the handle, so list scroll events
				// must not override it. A list that fits in the view has no position to show.
				if (dragging || rv.computeVerticalScrollRange() <= rv.computeVerticalScrollExtent()) return
				moveHandle(getPercent(rv))
			}

			fun getPercent(view: RecyclerView): Float {
				val scrollY = view.computeVerticalScrollOffset()
				val contentHeight = view.computeVerticalScrollExtent()
				val scrollRange = view.computeVerticalScrollRange() - contentHeight
				// The guard in onScrolled keeps scrollRange above zero. For example, offset 300,
				// range 1300 and extent 500 give 300 / 800 = 0.375.
				return scrollY / scrollRange.toFloat()
			}
		})
	}

	private fun moveHandle(percent: Float) {
		fadeHandle(true)
		val y = toHandleY(percent)
		handleView.y = y
		bubble?.moveTo(y)
	}

	private fun fadeHandle(show: Boolean) {
		// A hide that fires mid-drag takes this branch, so it re-arms the timer instead of fading
		// the handle.
		if (show || dragging) {
			handleView.clearAnimation()
			if (handleView.alpha != 1f) {
				handleView.alpha = 1f
			}
			handleView.removeCallbacks(hideRunnable)
			hideRunnable = Runnable { hideHandleDelayed(this) }
			handleView.postDelayed(hideRunnable, hideDelay)
		} else {
			val hide = AlphaAnimation(
				1f,
				0f
			).apply {
				duration = animationDuration
				// fillAfter holds the faded frame, and onAnimationEnd then sets the real alpha so
				// that onTouch sees a hidden handle.
				fillAfter = true
				setAnimationListener(object : Animation.AnimationListener {
					override fun onAnimationStart(animation: Animation?) {}
					override fun onAnimationRepeat(animation: Animation?) {}
					override fun onAnimationEnd(animation: Animation?) {
						// A drag that starts during the fade restores full opacity.
						if (dragging) {
							handleView.alpha = 1f
						} else {
							handleView.alpha = 0f
						}
					}
				})
			}
			handleView.startAnimation(hide)
		}
	}

	private fun toHandleY(percent: Float): Float {
		val trackView = handleView.parent as View
		// The track is the handle's parent. For example, a track of 800 and a handle of 80 with
		// percent 0.5 give y = 360, clamped to 0 to 720.
		val scrollRange: Int = trackView.height - handleView.height
		return MathUtils.clamp(scrollRange * percent, 0F, scrollRange.toFloat())
	}

	companion object {
		/**
		 * Called from the posted Runnable after hideDelay with no further handle moves.
		 */
		private fun hideHandleDelayed(scrollView: Scrollview) {
			scrollView.fadeHandle(false)
		}
	}
}
