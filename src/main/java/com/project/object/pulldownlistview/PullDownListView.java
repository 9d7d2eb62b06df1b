package com.project.object.pulldownlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gallevo.TtDPSG.R;

/**
 * ListView sibling of PullDownScrollView. Pulling the header past its threshold and letting go
 * starts a refresh; scrolling to the last row starts a load of more. stopRefresh and stopLoadMore
 * end them.
 */
public class PullDownListView extends ListView implements OnScrollListener {

	private final static float OFFSET_RADIO = 1.8f; // divides the finger movement when pulling the header

	/**
	 * -1 means no gesture is being tracked; onTouchEvent reseeds it from the next event.
	 */
	private float mLastY = -1;
	private int mScrollState = SCROLL_STATE_IDLE;

	private RefreshLoadingListener refreshLoadingListener;
	private MoveLoadingListener moveLoadingListener;

	private View mHeaderView;
	private View mHeaderViewContent;
	private TextView mHeaderText;
	private ProgressBar mHeaderProgress;
	private TextView mFooterText;
	private ProgressBar mFooterProgress;

	private boolean mPullRefreshing = false;
	private boolean mPullLoading = false;

	public PullDownListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOverScrollMode(OVER_SCROLL_NEVER);

		// The header starts 0 high and grows as it is pulled; its content sits at its bottom.
		mHeaderView = LayoutInflater.from(context).inflate(R.layout.view_listview_header, null);
		mHeaderView.setLayoutParams(new AbsListView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0));
		mHeaderViewContent = mHeaderView.findViewById(R.id.view_listview_headler_layout);
		mHeaderText = (TextView) mHeaderView.findViewById(R.id.view_listview_headler_textview);
		mHeaderProgress = (ProgressBar) mHeaderView
				.findViewById(R.id.view_listview_headler_progress);
		addHeaderView(mHeaderView, null, false);

		// The footer takes no height until its label and progress show while loading.
		View footer = LayoutInflater.from(context).inflate(R.layout.view_listview_footer, null);
		mFooterText = (TextView) footer.findViewById(R.id.view_listview_footer_textview);
		mFooterProgress = (ProgressBar) footer.findViewById(R.id.view_listview_footer_progress);
		addFooterView(footer, null, false);

		setOnScrollListener(this);
	}

	public void setRefreshLoadingListener(RefreshLoadingListener refreshLoadingListener) {
		this.refreshLoadingListener = refreshLoadingListener;
	}

	public void setMoveLoadingListener(MoveLoadingListener moveLoadingListener) {
		this.moveLoadingListener = moveLoadingListener;
	}

	public void setRefreshTextColor(int color) {
		mHeaderText.setTextColor(color);
	}

	public void setLoadMoreTextColor(int color) {
		mFooterText.setTextColor(color);
	}

	/**
	 * stop refresh, close the header.
	 */
	public void stopRefresh() {
		if (mPullRefreshing) {
			mPullRefreshing = false;
			mHeaderText.setText(R.string.view_headler_textview_normal);
			mHeaderProgress.setVisibility(View.INVISIBLE);
			setHeaderHeight(0);
		}
	}

	/**
	 * stop load more, hide the footer.
	 */
	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
			mFooterText.setVisibility(View.GONE);
			mFooterProgress.setVisibility(View.GONE);
		}
	}

	/**
	 * As in PullDownScrollView: (content height + 10) * 2; a refresh holds the header at half.
	 */
	private int getRefreshHeight() {
		return (mHeaderViewContent.getHeight() + 10) * 2;
	}

	private int getHeaderHeight() {
		return mHeaderView.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
		lp.height = Math.max(height, 0);
		mHeaderView.setLayoutParams(lp);
	}

	private void updateHeaderHeight(float dispChanged) {
		setHeaderHeight((int) dispChanged + getHeaderHeight());
		// While refreshing, the label keeps its refreshing text however far the header moves.
		if (!mPullRefreshing) {
			mHeaderText.setText(getHeaderHeight() > getRefreshHeight()
					? R.string.view_headler_textview_ready
					: R.string.view_headler_textview_normal);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			final float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// The header only reacts when the list is at its top.
			if (getFirstVisiblePosition() == 0 && (getHeaderHeight() > 0 || deltaY > 0)) {
				updateHeaderHeight(deltaY / OFFSET_RADIO);
			}
			break;
		// UP, CANCEL and any other action end the gesture.
		default:
			mLastY = -1;
			if (getFirstVisiblePosition() == 0) {
				if (!mPullRefreshing && getHeaderHeight() > getRefreshHeight()) {
					mPullRefreshing = true;
					mHeaderText.setText(R.string.view_headler_textview_refreshing);
					mHeaderProgress.setVisibility(View.VISIBLE);
					if (refreshLoadingListener != null) {
						refreshLoadingListener.RefreshLoading();
					}
				}
				setHeaderHeight(mPullRefreshing ? getRefreshHeight() / 2 : 0);
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		mScrollState = scrollState;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		// Scrolled by the user down to the footer: show it and ask for more data. mPullLoading
		// blocks repeat triggers until stopLoadMore clears it.
		if (mScrollState != SCROLL_STATE_IDLE && !mPullLoading && moveLoadingListener != null
				&& firstVisibleItem + visibleItemCount == totalItemCount) {
			mPullLoading = true;
			mFooterText.setVisibility(View.VISIBLE);
			mFooterProgress.setVisibility(View.VISIBLE);
			moveLoadingListener.MoveLoading();
		}
	}

	public interface RefreshLoadingListener {
		void RefreshLoading();
	}

	public interface MoveLoadingListener {
		void MoveLoading();
	}
}
