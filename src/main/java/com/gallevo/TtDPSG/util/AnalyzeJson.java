/*
 * Turns JSON response text from the app's server API into data that the calling screens use. Every
 * analyze method parses the response, compares Result_Code with "001", and on that code copies
 * fields from Data into a holder object passed in by the caller, stores them in the shared
 * valueMap, or just returns true. On any other code most methods build a localized message through
 * getResultMsg and show it through httpClick with the retry button label; the device-token and
 * logout parsers stay silent. JSON errors are caught and printed, so callers learn of failure only
 * from a false return, an empty list or unset fields. Values saved in valueMap last across calls
 * on the same instance and are read back with getValue.
 */
package com.gallevo.TtDPSG.util;

import android.content.Context;

import com.project.util.json.JsonUtil;
import com.gallevo.TtDPSG.R;
import com.gallevo.TtDPSG.activity.loading.InitLoading;
import com.gallevo.TtDPSG.domain.ItemFriend;
import com.gallevo.TtDPSG.domain.ItemMap;
import com.gallevo.TtDPSG.domain.ItemMemberInfo;
import com.gallevo.TtDPSG.domain.ItemMessage;
import com.gallevo.TtDPSG.domain.ItemNews;
import com.gallevo.TtDPSG.object.friend.list.InitFriendListView;
import com.gallevo.TtDPSG.object.map.InitMapView;
import com.gallevo.TtDPSG.object.message.list.InitMessageListView;
import com.gallevo.TtDPSG.object.news.list.InitNewsListView;
import com.gallevo.TtDPSG.object.setting.InitSettingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance can serve several API calls in turn; the Context supplies every resource string
 * used for alerts and messages.
 */
public class AnalyzeJson {

    /**
     * Set only by the two-argument constructor; every non-"001" branch that shows an alert calls
     * it.
     */
    private ApiHttpClick httpClick;
    private Context mContext;
    /**
     * Results kept between calls, keyed by JSON field name; m_id is written by the register, login
     * and social-login parsers, so the latest successful one of these decides what
     * getValue("m_id") returns.
     */
    private Map<String, String> valueMap = new HashMap<String, String>();

    /**
     * Gives "" rather than null for keys never stored, e.g. getValue("temperature") before a
     * successful analyzeApiCheckLogin returns "", so callers can compare the result without a null
     * check.
     */
    public String getValue(String key) {
        if (valueMap.containsKey(key))
            return valueMap.get(key);
        else
            return "";
    }

    /**
     * With this constructor httpClick stays null; analyzeApiSaveDeviceToken and analyzeApiLogout
     * never touch it.
     */
    public AnalyzeJson(Context context) {
        this.mContext = context;
    }

    public AnalyzeJson(Context context, ApiHttpClick apiHttpClick) {
        this.httpClick = apiHttpClick;
        this.mContext = context;
    }

    /**
     * On "001" reads m_id from the Data object into valueMap; nothing is returned, so success is
     * visible only through getValue("m_id") afterwards. An error code or a JSON error leaves any
     * earlier m_id in place.
     */
    public void analyzeApiRegMember(String respon) {
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(respon);
            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {

                // Data comes back from checkValue as a string and is parsed a second time; if it
                // is not object text, JSONException jumps to the catch and nothing is stored.
                jsonObject = new JSONObject(json.checkValue(jsonObject, "Data"));

                valueMap.put("m_id", json.checkValue(jsonObject, "m_id"));

            } else {
                // Codes without an entry in getResultMsg still show the alert, just with an empty
                // message.
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Rebuilds listNews from the Data array, keeping only entries whose is_offical matches the tab
     * in selectTag. Returns true once the whole array is read, even if no item matched; returns
     * false on an error code, on a JSON error, or when checkArrayValue gives null for Data, and
     * that last case shows no alert.
     */
    public boolean analyzeApiNews(String respon, InitNewsListView.NewsListViewVariable newsListViewVariable) {

        // The list is replaced before parsing, so on every failure path the caller holds an empty
        // list rather than items from an earlier call.
        newsListViewVariable.listNews = new ArrayList<ItemNews>();
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        JSONArray jsonArray;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {

                if ((jsonArray = json.checkArrayValue(jsonObject, "Data")) != null) {

                    for (int x = 0; x < jsonArray.length(); x++) {
                        // A non-object element throws here; items added before it stay in listNews
                        // and the method returns false.
                        jsonObject = jsonArray.getJSONObject(x);

                        ItemNews itemNews = new ItemNews();

                        itemNews.fId = json.checkValue(jsonObject, "f_id");
                        itemNews.mId = json.checkValue(jsonObject, "m_id");
                        itemNews.name = json.checkValue(jsonObject, "fullname");
                        itemNews.content = json.checkValue(jsonObject, "f_content");
                        itemNews.pic = json.checkValue(jsonObject, "pic_s");
                        itemNews.isOffical = json.checkValue(jsonObject, "is_offical");

                        // Example: selectTag 1 with is_offical values "1", "0", "1" keeps two
                        // items, while selectTag 0 keeps the single "0" item. Any other selectTag,
                        // or any other is_offical text, keeps nothing.
                        if (newsListViewVariable.selectTag == 1 && "1".equals(itemNews.isOffical))
                            newsListViewVariable.listNews.add(itemNews);

                        if (newsListViewVariable.selectTag == 0 && "0".equals(itemNews.isOffical))
                            newsListViewVariable.listNews.add(itemNews);
                    }

                    // Reached only when Data is a non-null array and every element was read
                    // without error.
                    return true;//access success
                }
            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * Parses the response already stored in loadingVariable.respon instead of a parameter. On
     * "001" it copies the server date range and cost unit from the Data object into
     * loadingVariable and returns true whatever those values are, empty ones included.
     */
    public boolean analyzeApiCheckPSUInfo(InitLoading.LoadingVariable loadingVariable) {
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(loadingVariable.respon);
            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {
                jsonObject = new JSONObject(json.checkValue(jsonObject, "Data"));

                loadingVariable.maxDate = json.checkValue(jsonObject, "server_max_date");
                loadingVariable.minDate = json.checkValue(jsonObject, "server_min_date");
                loadingVariable.costUnit = json.checkValue(jsonObject, "cost_unit");

                String maxDate = loadingVariable.mPrefs.getString("server_max_date", "");
                String minDate = loadingVariable.mPrefs.getString("server_min_date", "");

                System.gc();

                if (!"".equals(loadingVariable.maxDate) && !"".equals(loadingVariable.minDate)
                        && maxDate.equals(loadingVariable.maxDate)
                        && minDate.equals(loadingVariable.minDate)) {
                }
                return true;
            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * Replaces itemMemberInfo with a new object before parsing, then fills its seven fields from
     * the Data object on "001". Nothing is returned: after an error code or a JSON error the
     * holder keeps a fresh, unfilled ItemMemberInfo, never the one from an earlier call.
     */
    public void analyzeApiGetMemberInfo(String respon, InitSettingView.SettingViewVariable settingViewVariable) {
        settingViewVariable.itemMemberInfo = new ItemMemberInfo();
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {

                jsonObject = new JSONObject(json.checkValue(jsonObject, "Data"));

                settingViewVariable.itemMemberInfo.mid = json.checkValue(jsonObject, "m_id");
                settingViewVariable.itemMemberInfo.fullName = json.checkValue(jsonObject, "fullname");
                settingViewVariable.itemMemberInfo.gender = json.checkValue(jsonObject, "gender");
                settingViewVariable.itemMemberInfo.birthday = json.checkValue(jsonObject, "birthday");
                settingViewVariable.itemMemberInfo.email = json.checkValue(jsonObject, "email");
                settingViewVariable.itemMemberInfo.temperature = json.checkValue(jsonObject, "temperature");
                settingViewVariable.itemMemberInfo.displayOnMap = json.checkValue(jsonObject, "display_on_map");


            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Only the status code is checked; any Data in the response is ignored, and true means exactly
     * "001".
     */
    public boolean analyzeApiUpdateMemberInfo(String respon) {
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {

                return true;
            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        return false;
    }

    /**
     * True only when the code is "001" and Data parses as an object; m_id and temperature can then
     * be read through getValue.
     */
    public boolean analyzeApiCheckLogin(String respon) {
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {

                jsonObject = new JSONObject(json.checkValue(jsonObject, "Data"));

                // Both values are kept in valueMap for later getValue calls. A parse error in
                // "Data" throws before either put and returns false.
                valueMap.put("m_id", json.checkValue(jsonObject, "m_id"));
                valueMap.put("temperature", json.checkValue(jsonObject, "temperature"));

                return true;
            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * Same pattern as analyzeApiCheckLogin but stores only m_id, so a temperature saved by an
     * earlier login call on this instance stays in valueMap unchanged.
     */
    public boolean analyzeApiCheckSocialLogin(String respon) {
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;

        try {
            jsonObject = new JSONObject(respon);
            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {

                jsonObject = new JSONObject(json.checkValue(jsonObject, "Data"));

                valueMap.put("m_id", json.checkValue(jsonObject, "m_id"));

                return true;
            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        return false;
    }

    /**
     * Rebuilds listItem from the Data array of friends and returns nothing. An error code, a JSON
     * error or a null array leaves the list empty; an element that fails mid-loop leaves only the
     * items read before it.
     */
    public void analyzeApiGetMyFriend(String respon, InitFriendListView.FriendListViewVariable friendListViewVariable) {
        friendListViewVariable.listItem = new ArrayList<ItemFriend>();

        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        JSONArray jsonArray;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {

                if ((jsonArray = json.checkArrayValue(jsonObject, "Data")) != null) {

                    for (int x = 0; x < jsonArray.length(); x++) {
                        jsonObject = jsonArray.getJSONObject(x);

                        ItemFriend itemFriend = new ItemFriend();

                        // The friend's id comes from f_m_id here, while the news and map parsers
                        // read m_id.
                        itemFriend.id = json.checkValue(jsonObject, "f_m_id");
                        itemFriend.name = json.checkValue(jsonObject, "fullname");
                        itemFriend.pic = json.checkValue(jsonObject, "pic");

                        friendListViewVariable.listItem.add(itemFriend);
                    }
                }
            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Adds one ItemMap per Data element with no filtering, so both friends and non-friends land in
     * listItem with is_friend kept as text. Coordinates stay as the strings given, and the JSON
     * key long feeds the lon field.
     */
    public void analyzeApiSearchUser(String respon, InitMapView.MapViewVariable mapViewVariable) {
        mapViewVariable.listItem = new ArrayList<ItemMap>();

        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        JSONArray jsonArray;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {
                if ((jsonArray = json.checkArrayValue(jsonObject, "Data")) != null) {

                    for (int x = 0; x < jsonArray.length(); x++) {
                        jsonObject = jsonArray.getJSONObject(x);

                        ItemMap itemMap = new ItemMap();

                        itemMap.id = json.checkValue(jsonObject, "m_id");
                        itemMap.name = json.checkValue(jsonObject, "fullname");
                        itemMap.lat = json.checkValue(jsonObject, "lat");
                        itemMap.lon = json.checkValue(jsonObject, "long");
                        itemMap.is_friend = json.checkValue(jsonObject, "is_friend");
                        itemMap.pic = json.checkValue(jsonObject, "pic");

                        mapViewVariable.listItem.add(itemMap);
                    }
                }
            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Reads the same fields as analyzeApiGetMyFriend into the same kind of holder, so whichever of
     * the two runs last on a holder decides what its listItem contains.
     */
    public void analyzeApiInviteFriendList(String respon, InitFriendListView.FriendListViewVariable friendListViewVariable) {
        friendListViewVariable.listItem = new ArrayList<ItemFriend>();
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        JSONArray jsonArray;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {
                if ((jsonArray = json.checkArrayValue(jsonObject, "Data")) != null) {

                    for (int x = 0; x < jsonArray.length(); x++) {
                        jsonObject = jsonArray.getJSONObject(x);

                        ItemFriend itemFriend = new ItemFriend();

                        itemFriend.id = json.checkValue(jsonObject, "f_m_id");
                        itemFriend.name = json.checkValue(jsonObject, "fullname");
                        itemFriend.pic = json.checkValue(jsonObject, "pic");

                        friendListViewVariable.listItem.add(itemFriend);
                    }
                }
            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * True exactly when Result_Code is "001"; nothing else in the response is read.
     */
    public boolean analyzeApiApplyInviteFriend(String respon) {
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {
                return true;
            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * True exactly when Result_Code is "001"; any Data in the response is not read.
     */
    public boolean analyzeApiRemoveFriend(String respon) {
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {
                return true;
            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * Here Data is an object, not an array: it holds the picture values f_pic and my_pic plus the
     * msg array of messages. The picture fields are set before the array is read, so they keep
     * their new values even if an element fails inside the loop.
     */
    public void analyzeApiGetHistoryMessage(String respon, InitMessageListView.MessageListViewVariable messageListViewVariable) {
        messageListViewVariable.listMag = new ArrayList<ItemMessage>();
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        JSONArray jsonArray;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {

                jsonObject = new JSONObject(json.checkValue(jsonObject, "Data"));

                messageListViewVariable.fPic = json.checkValue(jsonObject, "f_pic");
                messageListViewVariable.myPic = json.checkValue(jsonObject, "my_pic");

                // If checkArrayValue gives null for msg, the pictures are still set and listMag
                // stays empty with no alert.
                if ((jsonArray = json.checkArrayValue(jsonObject, "msg")) != null) {
                    for (int x = 0; x < jsonArray.length(); x++) {
                        jsonObject = jsonArray.getJSONObject(x);

                        ItemMessage itemMessage = new ItemMessage();

                        itemMessage.id = json.checkValue(jsonObject, "id");
                        itemMessage.m_id = json.checkValue(jsonObject, "m_id");
                        itemMessage.f_m_id = json.checkValue(jsonObject, "f_m_id");
                        itemMessage.content = json.checkValue(jsonObject, "content");
                        itemMessage.create_date = json.checkValue(jsonObject, "create_date");

                        messageListViewVariable.listMag.add(itemMessage);
                    }
                }
            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Success is judged only by Result_Code "001"; no message data is read back from the response.
     */
    public boolean analyzeApiSendMessage(String respon) {
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {
                return true;
            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * Unlike analyzeApiGetHistoryMessage, Data is the message array itself and no picture fields
     * are touched. listMag is still replaced first, which discards history loaded earlier into the
     * same holder.
     */
    public void analyzeApiGetSendMessage(String respon, InitMessageListView.MessageListViewVariable messageListViewVariable) {
        messageListViewVariable.listMag = new ArrayList<ItemMessage>();
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        JSONArray jsonArray;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {

                if ((jsonArray = json.checkArrayValue(jsonObject, "Data")) != null) {
                    for (int x = 0; x < jsonArray.length(); x++) {
                        jsonObject = jsonArray.getJSONObject(x);

                        ItemMessage itemMessage = new ItemMessage();

                        itemMessage.id = json.checkValue(jsonObject, "id");
                        itemMessage.m_id = json.checkValue(jsonObject, "m_id");
                        itemMessage.f_m_id = json.checkValue(jsonObject, "f_m_id");
                        itemMessage.content = json.checkValue(jsonObject, "content");
                        itemMessage.create_date = json.checkValue(jsonObject, "create_date");

                        messageListViewVariable.listMag.add(itemMessage);
                    }
                }
            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * True exactly when Result_Code is "001"; the rest of the response is ignored.
     */
    public boolean analyzeApiInviteFriend(String respon) {
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {
                return true;
            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * True only for code "001" together with a non-empty Data array; the elements themselves are
     * never read. Example: Data [] or a Data that checkArrayValue returns as null gives false with
     * no alert, while a single element gives true.
     */
    public boolean analyzeApiPowerError(String respon) {
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        JSONArray jsonArray;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {

                if ((jsonArray = json.checkArrayValue(jsonObject, "Data")) != null) {

                    if (jsonArray.length() != 0)
                        return true;
                }
            } else {
                String errorMsg = getResultMsg(json.checkValue(jsonObject, "Result_Code"));
                httpClick.showErrorAlart(mContext.getResources().getString(R.string.alert_button_retry), errorMsg);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    //device token
    public boolean analyzeApiSaveDeviceToken(String respon) {

        // Unlike most parsers here, a non-"001" code returns false without any alert, so httpClick
        // is never used.
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {
                return true;
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        return false;
    }

    //logout
    public boolean analyzeApiLogout(String respon) {
        // As with the device-token parser, any code other than "001" returns false silently, and a
        // JSON error is only printed.
        JsonUtil json = new JsonUtil();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(respon);

            if ("001".equals(json.checkValue(jsonObject, "Result_Code"))) {

                return true;
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * Maps an error code to a localized string by exact text match, so "002" matches but "2" does
     * not. Codes 002 through 010 and 101 have messages; any other value, "001" included, gives ""
     * and the caller's alert then shows an empty message.
     */
    private String getResultMsg(String code) {

        if ("002".equals(code)) {
            return mContext.getResources().getString(R.string.api_result_msg_002);
        } else if ("003".equals(code)) {
            return mContext.getResources().getString(R.string.api_result_msg_003);
        } else if ("004".equals(code)) {
            return mContext.getResources().getString(R.string.api_result_msg_004);
        } else if ("005".equals(code)) {
            return mContext.getResources().getString(R.string.api_result_msg_005);
        } else if ("006".equals(code)) {
            return mContext.getResources().getString(R.string.api_result_msg_006);
        } else if ("007".equals(code)) {
            return mContext.getResources().getString(R.string.api_result_msg_007);
        } else if ("008".equals(code)) {
            return mContext.getResources().getString(R.string.api_result_msg_008);
        } else if ("009".equals(code)) {
            return mContext.getResources().getString(R.string.api_result_msg_009);
        } else if ("010".equals(code)) {
            return mContext.getResources().getString(R.string.api_result_msg_010);
        } else if ("101".equals(code)) {
            return mContext.getResources().getString(R.string.api_result_msg_101);
        } else
            return "";
    }
}
