package com.project.object.pulldownscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

import com.melleno.pulldownscrollview.R;

public class PullDownScrollView extends ScrollView implements OnScrollListener {

	/**
	 * -1 means no gesture is being tracked; onTouchEvent reseeds it from the next event.
	 */
	private float mLastY = -1; // save event y
	private Scroller mScroller; // used for scroll back
	private OnScrollListener mScrollListener; // user's scroll listener

	// the interface to trigger refresh and load more.
	private RefreshLoadingListener refreshLoadingListener;
	private MoveLoadingListener moveLoadingListener;
	
	private HeandlerView mHeaderView;
	private RelativeLayout mHeaderViewContent;

	private FooterView mFooterView;
	

	// -- header view
	private int mHeaderViewHeight; // header view's height

	private boolean mEnablePullRefresh = true;
	private boolean mPullRefreshing = false; // is refreashing.

	// -- footer view
	// at the bottom of the list
	private boolean mEnablePullLoad;
	private boolean mPullLoading;

	private boolean mIsFooterReady = false;

	// total list items, used to detect is at the bottom of listview.
	private int mTotalItemCount;

	// for mScroller, scroll back from header or footer.
	private int mScrollBack;
	private final static int SCROLLBACK_HEADER = 0;
	private final static int SCROLLBACK_FOOTER = 1;

	private final static int SCROLL_DURATION = 400; // scroll back duration
	private final static int PULL_LOAD_MORE_DELTA = 50;
	private final static float OFFSET_RADIO = 1.8f; // divides the finger movement when pulling the header

	public PullDownScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PullDownScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullDownScrollView(Context context) {
		super(context);
	}

	private void setMoveLoadingListener(MoveLoadingListener moveLoadingListener) {
		this.moveLoadingListener = moveLoadingListener;
	}

	public void setRefreshLoadingListener(
			RefreshLoadingListener refreshLoadingListener) {
		this.refreshLoadingListener = refreshLoadingListener;
	}

	/**
	 * Must run before setPullRefreshEnable, which uses the header content created here; touch and
	 * computeScroll skip header work until then.
	 */
	public void setInit(Context context, LinearLayout layoutHeader) {
		initWithContext(context, layoutHeader);
	}

	private void initWithContext(Context context, LinearLayout layoutHeader) {

		context.getSharedPreferences("UserData",
				Context.MODE_PRIVATE);
		mScroller = new Scroller(context, new DecelerateInterpolator());

		// Turns off the platform overscroll glow so only the header shows the pull.
		setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);

		// init header view
		mHeaderView = new HeandlerView(context);
		// init header height
		mHeaderView.setVisiableHeight(0);
		mHeaderViewContent = (RelativeLayout) mHeaderView
				.findViewById(R.id.view_scrollview_headler_layout);

		// Without a parent the header is never laid out, so the threshold stays 0 and any pull
		// past zero counts as ready.
		if (layoutHeader != null)
			layoutHeader.addView(mHeaderView);

		// init footer view
		mFooterView = new FooterView(context);
		mFooterView.setState(FooterView.STATE_NORMAL);

		// init header height
		mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(
				new OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// Threshold is (content height + 10) * 2; content of 60 px gives 140, and
						// a refresh holds the header at half of that, 70.
						mHeaderViewHeight = mHeaderViewContent.getHeight();
						mHeaderViewHeight += 10;
						mHeaderViewHeight *= 2;

						@SuppressWarnings("deprecation")
						ViewTreeObserver mViewTreeObserver = getViewTreeObserver(); // deprecated

						// Removed after the first layout so the threshold is measured once.
						mViewTreeObserver
								.removeGlobalOnLayoutListener(this);
					}
				});
	}

	/**
	 * enable or disable pull down refresh feature.
	 * 
	 * @param enable
	 */
	public void setPullRefreshEnable(boolean enable) {
		// Also checked on release: when false, pulling still resizes the header but never starts a
		// refresh.
		mEnablePullRefresh = enable;
		if (!mEnablePullRefresh) { // disable, hide the content
			mHeaderViewContent.setVisibility(View.INVISIBLE);
		} else {
			mHeaderViewContent.setVisibility(View.VISIBLE);
		}
	}
	
	public void setRefreshTextColor(int color){
		if(mHeaderView!=null) mHeaderView.setHeaderTextColor(color);
	}

	/**
	 * stop refresh, reset header view.
	 */
	public void stopRefresh() {
		if (mPullRefreshing == true) {
			mPullRefreshing = false;
			resetHeaderHeight();
		}
	}

	/**
	 * stop load more, reset footer view.
	 */
	private void stopLoadMore() {
		// Resets only the state; the 100 px height set in onScroll stays.
		if (mPullLoading == true) {
			mPullLoading = false;
			mFooterView.setState(FooterView.STATE_NORMAL);
		}
	}

	private void invokeOnScrolling() {
		if (mScrollListener instanceof OnXScrollListener) {
			OnXScrollListener listener = (OnXScrollListener) mScrollListener;
			listener.onXScrolling(this);
		}
	}
	
	/*
     * dispChanged : 변화될 높이
     * */

    private void updateHeaderHeight(float dispChanged) {
        // now header is visiable.
        mHeaderView.setVisiableHeight((int) dispChanged + mHeaderView.getVisiableHeight());
        // While refreshing, the label keeps its refreshing text however far the header moves.
        if (mEnablePullRefresh && mPullRefreshing == false) {
            if (mHeaderView.getVisiableHeight() > mHeaderViewHeight) {
                mHeaderView.setState(HeandlerView.STATE_READY);
            } else {
                mHeaderView.setState(HeandlerView.STATE_NORMAL);
            }
        }

    }

    /**
     * reset header view's height.
     */
    private void resetHeaderHeight() {
        int height = mHeaderView.getVisiableHeight();
        if (height == 0) // not visiable.
        {
            return;
        }
        // refreshing and header isn't shown fully. do nothing.
        if (mPullRefreshing == true && height <= mHeaderViewHeight) {
            return;
        }

        int finalHeight = 0; // default: scroll back to dismiss header.

        if (mPullRefreshing == true) {
            // While refreshing, the header settles at half the threshold, i.e. content height +
            // 10.
            finalHeight = mHeaderViewHeight / 2;
        }

        mScrollBack = SCROLLBACK_HEADER;

        // The scroller's Y stands for the header height: going from 200 to 70 is a delta of -130
        // over 400 ms.
        mScroller.startScroll(0, height, 0, finalHeight - height,
                SCROLL_DURATION);
        // trigger computeScroll
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If ACTION_DOWN never arrived, this seeds mLastY so the first move gives a delta of 0
        // rather than a jump from -1.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen Y, so the delta is not distorted by the content shifting as the
                // header grows.
                final float deltaY = ev.getRawY() - mLastY;

                mLastY = ev.getRawY();
                // The header only reacts when the content is scrolled to the very top.
                if (mHeaderView != null && getScrollY() == 0) {
                    // resize the header while it is shown or being pulled down
                    if (mHeaderView.getVisiableHeight() > 0 || deltaY > 0) {
                        // A 90 px finger movement changes the header by 50 px.
                        updateHeaderHeight(deltaY / OFFSET_RADIO);
                        invokeOnScrolling();
                    }
                }

                break;
            // UP, CANCEL and any other action, including a second pointer going down, end the
            // gesture.
            default:
                mLastY = -1; // reset
                if (getScrollY() == 0 && mHeaderView != null) { // return to normal
                    if (mEnablePullRefresh && mPullRefreshing == false
                            && mHeaderView.getVisiableHeight() > mHeaderViewHeight) {
                        // Set before resetHeaderHeight so the header settles at the hold height
                        // instead of collapsing.
                        mPullRefreshing = true;
                        mHeaderView.setState(HeandlerView.STATE_REFRESHING);
                        //새로고침 최고높이에 도달하고 start 되었을때 호출됨
                        if (refreshLoadingListener != null) {
                            refreshLoadingListener.RefreshLoading();
                        }
                    }
                    resetHeaderHeight();
                }
                break;
        }
        // Always passed on, so ScrollView still scrolls during a pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (mScroller != null) {
            if (mScroller.computeScrollOffset()) {
                if (mScrollBack == SCROLLBACK_HEADER) {
                    mHeaderView.setVisiableHeight(mScroller.getCurrY());
                }
                // Requests another frame so computeScroll keeps running until the scroller
                // finishes.
                postInvalidate();
                invokeOnScrolling();
            }
        }
        super.computeScroll();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
        
    
        
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        Log.d("WEI", "onScroll");
        mTotalItemCount = totalItemCount;
        
        // send to user's listener
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
                    totalItemCount);
           
        }
        
        // last item reached: show the footer and ask for more data
        if (visibleItemCount + firstVisibleItem == mTotalItemCount
                && mFooterView != null && mPullLoading == false && this.moveLoadingListener != null && mIsFooterReady) {
            // mPullLoading blocks repeat triggers until stopLoadMore clears it.
            mPullLoading = true;
            mFooterView.setVisiableHeight(100);
            mFooterView.setState(FooterView.STATE_LOADING);
            moveLoadingListener.MoveLoading();
        }
    }

    /**
     * implements this interface to get refresh/load more event.
     */
    public interface RefreshLoadingListener {
        void RefreshLoading();
    }

    public interface MoveLoadingListener {
       
        void MoveLoading();
    }

    /**
     * you can listen ListView.OnScrollListener or this one. it will invoke
     * onXScrolling when header/footer scroll back.
     */
    public interface OnXScrollListener extends OnScrollListener {
        public void onXScrolling(View view);
    }
}
