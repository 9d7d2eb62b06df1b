/*
 * Drives the news list. init creates an ImageFetcher sized by RateX, registers it through
 * ImageCacheUtil and styles the list. It then fetches news from the server when connected, or
 * reads the saved news.txt otherwise. AnalyzeJson parses either source using the shared
 * NewsListViewVariable, and AdapterList shows at most ten items from variable.listNews. selectTag
 * chooses the placeholder icon and the page opened on a tap.
 */
package com.gallevo.TtDPSG.object.news.list;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.project.object.displayingbitmaps.ImageCacheUtil;
import com.project.object.displayingbitmaps.ImageFetcher;
import com.project.object.displayingbitmaps.RecyclingImageView;
import com.project.util.http.HttpClientUtil;
import com.project.util.http.HttpClientUtil.ResponseListener;
import com.project.util.resolution.SetResolution;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.domain.ItemNews;
import com.gallevo.TtDPSG.util.AnalyzeJson;
import com.gallevo.TtDPSG.util.ApiHttpClick;
import com.gallevo.TtDPSG.util.DataFile;

import java.util.List;

public class InitNewsListView {

	private ApiHttpClick httpClick;
	private NewsListViewVariable variable;
	private ImageFetcher imageCache;

	void init(NewsListView newsListView, Context context) {
		variable = new NewsListViewVariable();
		variable.mContext = context;
		variable.mNewsListView = newsListView;
		variable.mPrefs = variable.mContext.getSharedPreferences(
				SetResolution.UserData, Context.MODE_PRIVATE);

		httpClick = new ApiHttpClick();

		// The fetcher size is 195 x 230 scaled by RateX, the same size LayoutNewsListView gives
		// each row icon. For example, RateX 2 gives 390 x 460.
		imageCache = new ImageFetcher(variable.mContext,
				(int) (195 * variable.mPrefs.getFloat(SetResolution.RateX, 0)),
				(int) (230 * variable.mPrefs.getFloat(SetResolution.RateX, 0)));
		// The cast requires the context to be a FragmentActivity; any other Context throws
		// ClassCastException here.
		ImageCacheUtil.addImageCache(imageCache,
				(FragmentActivity) variable.mContext, CompressFormat.JPEG);

		LayoutNewsListView.setView(variable);
		HttpClientUtil clientUtil = new HttpClientUtil(variable.mContext);
		if (clientUtil.checkInternetAndWifi()) {
			httpApiGetNews();
		} else {
			// When offline, the list is filled from the last saved response using the current
			// selectTag, which starts at 0.
			setTagChange(variable.selectTag);
		}
		initListener();
	}

	private void initListener() {
		variable.mNewsListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// selectTag 0 opens news_url and 1 opens offical_url; any other value leaves url
				// empty. The tapped position does not change which page opens.
				String url = "";
				switch (variable.selectTag) {
				case 0:
					url = variable.mContext.getResources().getString(
							R.string.news_url);
					break;
				case 1:
					url = variable.mContext.getResources().getString(
							R.string.offical_url);
					break;

				default:
					break;
				}
				System.out.println("url = " + url);
				// ACTION_VIEW with the parsed URI lets the system choose an app to show the page.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(url));
				variable.mContext.startActivity(browserIntent);
			}
		});
	}

	void onResume() {
		if (imageCache != null) {
			imageCache.setExitTasksEarly(false);
		}
	}

	void onPause() {

		// Clears the pause flag, asks running loads to stop early and flushes the cache; onResume
		// undoes only the early-exit flag.
		if (imageCache != null) {
			imageCache.setPauseWork(false);
			imageCache.setExitTasksEarly(true);
			imageCache.flushCache();
		}
	}

	void onDestroy() {
		if (imageCache != null) {
			imageCache.closeCache();
		}
	}

	// 获取消息列表
	private void httpApiGetNews() {

		// With no stored m_id no request is made, and news.txt is not read as a fallback.
		String mId = variable.mPrefs.getString("m_id", "");

		// id不为空
		if (!"".equals(mId)) {
			// 开始请求
			httpClick.httpClickGet(variable.mContext,
					"https://dps.vendor.example/app_api/getNews/" + mId + "/1",
					new ResponseListener() {

						@Override
						public void onCheckIntenternet() {
							httpClick.checkIntenternetEvent();
						}

						//网络返回的响应
						@Override
						public void onSuccess(final String respon) {
							// 解析news
							// 成功：返回数据，并且储存在本地
							AnalyzeJson json = new AnalyzeJson(
									variable.mContext, httpClick);
							// analyzeApiNews receives the shared variable and reports success.
							// Only on success is the raw response saved to news.txt for later
							// offline reads and a fresh adapter attached.
							boolean getRespon = json.analyzeApiNews(respon,
									variable);

							if (getRespon) {
								DataFile mFile = new DataFile();
								mFile.writeToFile(variable.mContext,
										"news.txt", respon);

								// A new adapter is created on each successful fetch and replaces
								// any earlier one.
								variable.adapter = new AdapterList();
								variable.mNewsListView
										.setAdapter(variable.adapter);

							}
						}
						//网络请求失败时的响应码
						@Override
						public void onFailure(int statusCode) {
							httpClick.onFailure();
						}
						
						//异常失败
						@Override
						public void onException(String exception) {
							httpClick.onException();
						}

						@Override
						public void onTimeout() {
							httpClick.onTimeout();
						}

						@Override
						public void onFinish() {
							// progressStop is called from onFinish rather than from each outcome
							// callback.
							httpClick.progressStop();
						}
					});
		}
	}

	/**
	 * Switches tabs by re-parsing the saved news.txt, without any network request. The first
	 * successful parse creates and attaches the adapter; later ones only notify it, so rows rebind
	 * with the new listNews and selectTag. selectTag changes even when parsing fails, while the
	 * list stays as it was.
	 */
	void setTagChange(int selectPager) {
		variable.selectTag = selectPager;

		// 读取本地文件
		DataFile mFile = new DataFile();
		String fileRespon = mFile.readFromFile(variable.mContext, "news.txt");
		AnalyzeJson analyzeStore = new AnalyzeJson(variable.mContext,
				httpClick);

		// 文件读取成功
		boolean local = analyzeStore.analyzeApiNews(fileRespon, variable);

		if (local) {
			if (variable.adapter == null) {
				variable.adapter = new AdapterList();
				variable.mNewsListView.setAdapter(variable.adapter);
			} else {
				variable.adapter.notifyDataSetChanged();
			}

		}
	}

	class AdapterList extends BaseAdapter {

		@Override
		public int getCount() {
			// Caps the row count at ten: 4 items give 4 rows and 25 items give 10.
			return variable.listNews.size() <= 10 ? variable.listNews.size()
					: 10;
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not an ItemNews.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View contentView, ViewGroup parent) {

			ItemNews item = variable.listNews.get(position);

			ViewHolder holder;
			// Rows are recycled: a new row is built once and its ViewHolder is stored as the tag,
			// and a reused row gets its holder back from that tag.
			if (contentView == null) {
				holder = new ViewHolder();
				contentView = LayoutNewsListView.setAdapterView(variable,
						holder);
				contentView.setTag(holder);
			} else {
				holder = (ViewHolder) contentView.getTag();
			}

			holder.text_name.setText(item.name);
			// Black here overrides the white text color that LayoutNewsListView sets when building
			// the row.
			holder.text_name.setTextColor(Color.BLACK);
			holder.text_msg.setText(item.content);
			holder.text_msg.setTextColor(Color.BLACK);
			// pic is loaded only when it is neither empty nor the literal text "null"; otherwise
			// selectTag chooses the placeholder drawable.
			if (!"".equals(item.pic) && !"null".equals(item.pic)) {
				imageCache.loadImage(item.pic, holder.icon, true);
			} else {
				if (variable.selectTag == 0) {
					holder.icon.setImageResource(R.drawable.unknow_pic);
				}
				if (variable.selectTag == 1) {
					holder.icon.setImageResource(R.drawable.unknow_pic2);
				}

			}

			return contentView;
		}

		class ViewHolder {
			public TextView text_name;
			public TextView text_msg;

			public RecyclingImageView icon;
		}

	}

	/**
	 * State shared by this class, LayoutNewsListView and AnalyzeJson. listNews starts null and is
	 * read by AdapterList.
	 */
	public class NewsListViewVariable {

		public Context mContext;
		public NewsListView mNewsListView;
		public SharedPreferences mPrefs;
		public AdapterList adapter;
		public List<ItemNews> listNews;
		public int selectTag = 0;
	}

}
