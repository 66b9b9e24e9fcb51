/*
 * Hosts the SDK's recommend fragment in container v0 and starts video playback from initData. It
 * also defines a FrameLayout that decides whether a touch gesture goes to this layout or to its
 * parent. At ACTION_DOWN the layout keeps the gesture from its parent. Once the finger moves past
 * the touch slop, the dominant axis decides the owner: a horizontal drag is intercepted here and
 * the parent may intercept again, while a vertical drag stays with the children and the parent
 * stays blocked.
 */
package vallelio.app.cone.ui.home.referral

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import vallelio.app.cone.R
import vallelio.app.cone.databinding.FragmentBcReferralPlayBinding
import vallelio.libs.base.BaseViewBindingFragment
import com.ex.videosdk.BCVideoSDK
import kotlin.math.abs

class BcReferralPlayFragment : BaseViewBindingFragment<FragmentBcReferralPlayBinding>(),
    ReferralFragment.FragmentTitle {

    class VerticalScaledContentFrameLayout : FrameLayout {
        private val TAG2 = BcReferralPlayFragment::class.java.simpleName

        /**
         * Start point of the current gesture. A value of -1 means no start is recorded, so the
         * next ACTION_MOVE stores its own position as the start instead of measuring from it.
         */
        private var downX = 0f
        private var downY = 0f
        private val mTouchSlop by lazy {
            ViewConfiguration.get(context).scaledTouchSlop
        }


        constructor(context: Context) : super(context)

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
        )


        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            //处理嵌套滑动冲突

            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y

                    //默认禁止父布局拦截
                    parent.requestDisallowInterceptTouchEvent(true)

                }

                MotionEvent.ACTION_UP -> {
                    downX = -1f
                    downY = -1f
                }

                MotionEvent.ACTION_MOVE -> {
                    if (downX == -1f || downY == -1f) {
                        downX = ev.x
                        downY = ev.y
                    } else {
                        val dx = abs(ev.x - downX)
                        val dy = abs(ev.y - downY)

                        // Example with a slop of 8: a move of dx 20 and dy 5 is horizontal and
                        // intercepted, while dx 5 and dy 20 goes to the children. A move of dx 6
                        // and dy 4 is under the slop, and so is any move where dx equals dy; both
                        // fall through to the default result.
                        if (dx > dy && dx > mTouchSlop) {
                            parent.requestDisallowInterceptTouchEvent(false)
                            return true
                        } else if (dy > dx && dy > mTouchSlop) {

                            parent.requestDisallowInterceptTouchEvent(true)
                            return false
                        }
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    downX = -1f
                    downY = -1f
                }
            }

            return super.onInterceptTouchEvent(ev)
        }
    }

    private val recommendLazy = lazy {
        BCVideoSDK.instance
            .getRecommendFragment()
    }

    private val recommendFragment by recommendLazy

    override fun initData() {
        BCVideoSDK.instance.startVideo()
    }

    override fun initView() {
        childFragmentManager.beginTransaction().replace(R.id.v0, recommendFragment).commit()
    }

    override fun title(): String {
        return "热榜"
    }

}
