// Stand-in for the servers the app and the samples call, which cannot be reached here: the app's
// server (every /app_api/ call), Weibo's users/show.json and statuses/update.json, Twitter's OAuth
// request_token, authenticate and access_token and statuses/update.json (as twitter4j 3.0.6 reads
// them), and the samples' TV server (POST /TV/getTvChannelMeta). JDK only; state is kept in memory,
// loaded from a JSON data file whose folder also holds the pictures it names (served as /files/<name>).
// Alone: java stubs/apistub/ApiServer.java 8080 stubs/sample-data/data.json
// Refusal codes: 002 wrong account or password, 003 account exists, 004 unknown member,
// 005 already friends or invited, 006 no such invitation, 007 not friends, 101 request data unreadable.
package apistub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class ApiServer {
	private final HttpServer server;
	private final File dir;
	private final Map<String, Object> data;
	private final List<Object> members, invitations, messages;
	private final Map<String, String> twitterCallbacks = new HashMap<String, String>();
	/** The path of every request, in order of arrival. */
	public final List<String> paths = Collections.synchronizedList(new ArrayList<String>());
	private int nextId = 1000;

	private static class Refusal extends RuntimeException {
		Refusal(String code) {
			super(code);
		}
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1]);
		System.out.println("Listening on port " + args[0]);
	}

	public static ApiServer start(int port, String dataFile) throws IOException {
		return new ApiServer(port, new File(dataFile));
	}

	private ApiServer(int port, File dataFile) throws IOException {
		dir = dataFile.getAbsoluteFile().getParentFile();
		data = (Map<String, Object>) new Json(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).value();
		members = (List<Object>) data.get("members");
		invitations = (List<Object>) data.get("invitations");
		messages = (List<Object>) data.get("messages");
		for (Object m : members)
			for (Object d : list((Map<String, Object>) m, "devices"))
				makeReadings((Map<String, Object>) d);
		server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/** The device token that saveDeviceToken holds for the member (no app call reads it back). */
	public String deviceId(String mId) {
		return (String) member(mId).get("device_id");
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		paths.add(path);
		String[] p = path.split("/");
		Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
		form.putAll(form(ex.getRequestURI().getRawQuery()));
		String base = "http://" + ex.getRequestHeaders().getFirst("Host");
		int status = 200;
		String body;
		try {
			if (path.startsWith("/app_api/") && p.length > 2) {
				Map<String, Object> in = form.containsKey("ActiveData")
						? (Map<String, Object>) new Json(new String(Base64.getMimeDecoder().decode(form.get("ActiveData")), StandardCharsets.UTF_8)).value()
						: new HashMap<String, Object>();
				Map<String, Object> reply = obj("Result_Code", "001");
				Object d = app(p[2], p, in, base + "/files/");
				if (d != null)
					reply.put("Data", d);
				body = Json.write(reply);
			} else if (path.startsWith("/files/") && new File(dir, p[2]).isFile()) {
				byte[] b = Files.readAllBytes(new File(dir, p[2]).toPath());
				ex.getResponseHeaders().set("Content-Type", "image/png");
				ex.sendResponseHeaders(200, b.length);
				ex.getResponseBody().write(b);
				ex.close();
				return;
			} else if (path.equals("/2/users/show.json")) {
				String name = (String) ((Map<String, Object>) data.get("weibo_users")).get(form.get("uid"));
				if (name == null)
					status = 400;
				body = Json.write(name == null ? obj("error", "User does not exists!", "error_code", 20003)
						: obj("id", form.get("uid"), "idstr", form.get("uid"), "screen_name", name, "name", name));
			} else if (path.equals("/2/statuses/update.json")) {
				// Any non-empty access_token passes here, whereas Weibo rejects a token it did not
				// issue or that has expired.
				boolean ok = form.get("access_token") != null && !form.get("access_token").isEmpty() && form.get("status") != null;
				if (!ok)
					status = 400;
				body = Json.write(ok ? obj("id", ++nextId, "text", form.get("status"), "created_at", new Date().toString())
						: obj("error", "invalid_access_token", "error_code", 21332));
			} else if (path.equals("/oauth/request_token")) {
				String token = "rt" + (++nextId);
				twitterCallbacks.put(token, form.get("oauth_callback"));
				body = "oauth_token=" + token + "&oauth_token_secret=rts" + nextId + "&oauth_callback_confirmed=true";
			} else if (path.equals("/oauth/authenticate")) {
				// Redirects straight to the callback with a verifier, whereas Twitter first shows
				// its sign-in page and redirects only after the user allows access.
				String callback = twitterCallbacks.get(form.get("oauth_token"));
				ex.getResponseHeaders().set("Location", callback + (callback.contains("?") ? "&" : "?")
						+ "oauth_token=" + form.get("oauth_token") + "&oauth_verifier=v" + (++nextId));
				ex.sendResponseHeaders(302, -1);
				ex.close();
				return;
			} else if (path.equals("/oauth/access_token")) {
				// Always answers user 1001, stub_user, and ignores the request token and verifier,
				// whereas Twitter checks both and answers the user who signed in.
				body = "oauth_token=1001-at" + (++nextId) + "&oauth_token_secret=ats" + nextId + "&user_id=1001&screen_name=stub_user";
			} else if (path.equals("/1.1/statuses/update.json")) {
				// Accepts any request, whether signed or not, and accepts a repeat of the same
				// text. Twitter needs a valid OAuth signature and refuses a duplicate status.
				body = Json.write(obj("id", ++nextId, "id_str", "" + nextId, "text", form.get("status"),
						"created_at", new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", java.util.Locale.ENGLISH).format(new Date()),
						"user", obj("id", 1001, "screen_name", "stub_user", "name", "Stub User")));
			} else if (path.equals("/TV/getTvChannelMeta")) {
				body = Json.write(obj("device", form.get("device"), "channels", new ArrayList<Object>()));
			} else {
				status = 404;
				body = "";
			}
		} catch (Refusal r) {
			body = Json.write(obj("Result_Code", r.getMessage()));
		} catch (RuntimeException e) {
			e.printStackTrace();
			body = Json.write(obj("Result_Code", "101"));
		}
		byte[] b = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", body.startsWith("{") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
		ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
		OutputStream out = ex.getResponseBody();
		out.write(b);
		out.close();
	}

	/** Answers one /app_api/ call with its Data (null: the reply holds the code alone). */
	private Object app(String call, String[] p, Map<String, Object> in, String files) {
		Map<String, Object> m;
		List<Object> out = new ArrayList<Object>();
		switch (call) {
		case "checkLogin":
			m = find("account", in.get("account"));
			if (m == null || m.get("password") == null || !m.get("password").equals(in.get("password")))
				throw new Refusal("002");
			return obj("m_id", m.get("m_id"), "temperature", m.get("temperature"));
		case "regMember":
		case "socialRegMember":
			String key = call.equals("regMember") ? "account" : "social_" + in.get("socialType");
			String value = (String) in.get(call.equals("regMember") ? "account" : "socialId");
			if (value == null || value.isEmpty() || find(key, value) != null)
				throw new Refusal("003");
			m = obj("m_id", "" + (++nextId), key, value, "password", in.get("password"),
					"fullname", call.equals("regMember") ? value.split("@")[0] : in.get("memberName"),
					"gender", "1", "birthday", "null", "email", call.equals("regMember") ? value : "",
					"temperature", "0", "display_on_map", "1", "lat", "", "long", "", "pic", "");
			members.add(m);
			return obj("m_id", m.get("m_id"));
		case "checkSocialLogin":
			m = find("social_" + in.get("socialType"), in.get("socialId"));
			if (m == null)
				throw new Refusal("004");
			return obj("m_id", m.get("m_id"));
		case "logout":
			member(in.get("m_id")).remove("device_id");
			return null;
		case "saveDeviceToken":
			member(in.get("m_id")).put("device_id", in.get("device_id"));
			return null;
		case "getMemberInfo":
			m = member(p[3]);
			return obj("m_id", m.get("m_id"), "fullname", m.get("fullname"), "gender", m.get("gender"), "birthday", m.get("birthday"),
					"email", m.get("email"), "temperature", m.get("temperature"), "display_on_map", m.get("display_on_map"));
		case "updateMemberInfo":
			m = member(in.get("m_id"));
			for (String k : new String[] { "fullname", "gender", "birthday", "email", "temperature", "display_on_map" })
				m.put(k, in.get(k));
			return null;
		case "getMyFriend":
			for (Object f : list(member(p[3]), "friends"))
				out.add(friend(member(f), files));
			return out;
		case "inviteFriendList":
			member(p[3]);
			for (Object i : invitations)
				if (p[3].equals(((Map<String, Object>) i).get("to")))
					out.add(friend(member(((Map<String, Object>) i).get("from")), files));
			return out;
		case "inviteFriend":
			if (!isFriend(member(p[3]), member(p[4])).equals("3"))
				throw new Refusal("005");
			invitations.add(obj("from", p[3], "to", p[4]));
			return null;
		case "applyInviteFriend":
		case "skipInviteFriend":
			m = member(p[3]);
			if (!invitations.remove(obj("from", p[4], "to", p[3])))
				throw new Refusal("006");
			if (call.equals("applyInviteFriend")) {
				list(m, "friends").add(p[4]);
				list(member(p[4]), "friends").add(p[3]);
				invitations.remove(obj("from", p[3], "to", p[4]));
			}
			return null;
		case "removeFriend":
			if (!list(member(p[3]), "friends").remove(p[4]))
				throw new Refusal("007");
			list(member(p[4]), "friends").remove(p[3]);
			return null;
		case "sendMessage":
			member(in.get("m_id"));
			member(in.get("f_m_id"));
			messages.add(obj("id", "" + (++nextId), "m_id", in.get("m_id"), "f_m_id", in.get("f_m_id"), "content", in.get("content"),
					"create_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
			return conversation(in.get("m_id"), in.get("f_m_id"));
		case "getHistoryMessageV2":
			return obj("f_pic", pic(member(p[4]), files), "my_pic", pic(member(p[3]), files), "msg", conversation(p[3], p[4]));
		case "searchUserV2":
		case "SearchUserList":
			m = member(in.get("m_id"));
			String name = call.equals("SearchUserList") ? ((String) in.get("search_name")).toLowerCase() : "";
			for (Object o : members) {
				Map<String, Object> u = (Map<String, Object>) o;
				if (u != m && "1".equals(u.get("display_on_map")) && !"".equals(u.get("lat"))
						&& ((String) u.get("fullname")).toLowerCase().contains(name))
					out.add(obj("m_id", u.get("m_id"), "fullname", u.get("fullname"), "lat", u.get("lat"), "long", u.get("long"),
							"is_friend", isFriend(m, u), "pic", pic(u, files)));
			}
			return out;
		case "getAllPSUInfoV6":
			m = member(in.get("m_id"));
			String lastDate = (String) in.get("lastDate"), max = "", min = "";
			for (Object o : list(m, "devices")) {
				Map<String, Object> d = (Map<String, Object>) o;
				List<Object> records = new ArrayList<Object>();
				double cost = 0, time = 0, kwh = 0;
				for (Object ro : (List<Object>) d.get("readings")) {
					Map<String, Object> r = (Map<String, Object>) ro;
					String date = (String) r.get("date");
					if (date.compareTo(lastDate) > 0)
						records.add(r);
					cost += (Double) r.get("cost");
					time += (Double) r.get("time");
					kwh += (Double) r.get("kwh_count");
					max = max.isEmpty() || date.compareTo(max) > 0 ? date : max;
					min = min.isEmpty() || date.compareTo(min) < 0 ? date : min;
				}
				out.add(obj("p_id", d.get("p_id"), "p_name", d.get("p_name"), "sn", d.get("sn"),
						"total_cost", String.format("%.2f", cost), "total_time", String.format("%.1f hrs", time / 3600),
						"total_kwh", String.format("%.2f", kwh), "p_pic_url", pic(d, files), "RecordList", records));
			}
			return obj("server_max_date", max.isEmpty() ? "" : max.substring(0, 10), "server_min_date", min.isEmpty() ? "" : min.substring(0, 10),
					"cost_unit", data.get("cost_unit"), "PowerList", out);
		case "getPowerError":
			out.addAll(list(member(p[3]), "power_errors"));
			list(member(p[3]), "power_errors").clear();
			return out;
		}
		throw new Refusal("101");
	}

	/** Fills a device's readings: one every 5 minutes over its last "days" days, up to now. */
	private void makeReadings(Map<String, Object> d) {
		List<Object> readings = new ArrayList<Object>();
		d.put("readings", readings);
		double watts = (Double) d.get("watts"), price = (Double) d.get("price_kwh");
		long step = 5 * 60 * 1000, now = System.currentTimeMillis() / step * step;
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		for (long t = now - (long) ((Double) d.get("days") * 24 * 12) * step; t <= now; t += step) {
			double s = Math.sin(t / 3600000.0 * Math.PI / 12), w = round(watts * (1 + 0.3 * s), 1), kwh = round(w * 300 / 3600 / 1000, 4);
			readings.add(obj("date", f.format(new Date(t)), "12v_v", round(12 + 0.05 * s, 2), "12v_i", round(w * 0.8 / 12, 2),
					"5v_v", round(5 + 0.02 * s, 2), "5v_i", round(w * 0.1 / 5, 2), "3_3v_v", round(3.3 + 0.01 * s, 2), "3_3v_i", round(w * 0.05 / 3.3, 2),
					"watts", w, "efficiency", round(88 + 2 * s, 1), "fan_speed", round(900 + 300 * s, 0), "temp", round(40 + 6 * s, 1),
					"cpu_v", 1.2, "cpu_i", round(w * 0.35 / 1.2, 2), "cpu_w", round(w * 0.35, 1), "cpu_t", round(50 + 8 * s, 1),
					"vga_v", 12.0, "vga_i", round(w * 0.4 / 12, 2), "vga_w", round(w * 0.4, 1), "vga_t", round(60 + 10 * s, 1),
					"time", 300.0, "kwh_count", kwh, "cost", round(kwh * price, 4)));
		}
	}

	private static double round(double v, int digits) {
		return BigDecimal.valueOf(v).setScale(digits, java.math.RoundingMode.HALF_UP).doubleValue();
	}

	private Map<String, Object> find(String key, Object value) {
		for (Object m : members)
			if (value != null && value.equals(((Map<String, Object>) m).get(key)))
				return (Map<String, Object>) m;
		return null;
	}

	private Map<String, Object> member(Object mId) {
		Map<String, Object> m = find("m_id", mId);
		if (m == null)
			throw new Refusal("004");
		return m;
	}

	private static List<Object> list(Map<String, Object> m, String key) {
		if (!m.containsKey(key))
			m.put(key, new ArrayList<Object>());
		return (List<Object>) m.get(key);
	}

	/** "1" friends, "2" an invitation either way, "3" may be invited. */
	private String isFriend(Map<String, Object> m, Map<String, Object> u) {
		if (list(m, "friends").contains(u.get("m_id")))
			return "1";
		if (invitations.contains(obj("from", m.get("m_id"), "to", u.get("m_id"))) || invitations.contains(obj("from", u.get("m_id"), "to", m.get("m_id"))))
			return "2";
		return "3";
	}

	private Map<String, Object> friend(Map<String, Object> u, String files) {
		return obj("f_m_id", u.get("m_id"), "fullname", u.get("fullname"), "pic", pic(u, files));
	}

	private static String pic(Map<String, Object> m, String files) {
		return m.get("pic") == null || "".equals(m.get("pic")) ? "" : files + m.get("pic");
	}

	private List<Object> conversation(Object a, Object b) {
		List<Object> out = new ArrayList<Object>();
		for (Object o : messages) {
			Map<String, Object> msg = (Map<String, Object>) o;
			if ((a.equals(msg.get("m_id")) && b.equals(msg.get("f_m_id"))) || (b.equals(msg.get("m_id")) && a.equals(msg.get("f_m_id"))))
				out.add(msg);
		}
		return out;
	}

	private static Map<String, String> form(String s) {
		Map<String, String> out = new HashMap<String, String>();
		if (s != null && !s.isEmpty())
			for (String pair : s.split("&")) {
				int i = pair.indexOf('=');
				if (i > 0)
					out.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
			}
		return out;
	}

	private static Map<String, Object> obj(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<String, Object>();
		for (int i = 0; i < kv.length; i += 2)
			m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	/** A small JSON reader (objects, arrays, strings, numbers as Double, true/false/null) and writer. */
	static class Json {
		private final String s;
		private int i;

		Json(String s) {
			this.s = s;
		}

		Object value() {
			char c = next();
			if (c == '{') {
				Map<String, Object> m = new LinkedHashMap<String, Object>();
				if (next() != '}')
					for (i--; ; ) {
						next();
						String k = string();
						next();
						m.put(k, value());
						if (next() == '}')
							break;
					}
				return m;
			}
			if (c == '[') {
				List<Object> l = new ArrayList<Object>();
				if (next() != ']')
					for (i--; ; ) {
						l.add(value());
						if (next() == ']')
							break;
					}
				return l;
			}
			if (c == '"')
				return string();
			int start = --i;
			while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0)
				i++;
			String w = s.substring(start, i);
			return w.equals("true") ? Boolean.TRUE : w.equals("false") ? Boolean.FALSE : w.equals("null") ? null : (Object) Double.valueOf(w);
		}

		/** Skips white space and returns the next character. */
		private char next() {
			while (Character.isWhitespace(s.charAt(i)))
				i++;
			return s.charAt(i++);
		}

		/** Reads a string whose opening quote has been read. */
		private String string() {
			StringBuilder b = new StringBuilder();
			for (char c; (c = s.charAt(i++)) != '"'; ) {
				if (c == '\\') {
					c = s.charAt(i++);
					if (c == 'u') {
						c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
						i += 4;
					} else if ("bfnrt".indexOf(c) >= 0)
						c = "\b\f\n\r\t".charAt("bfnrt".indexOf(c));
				}
				b.append(c);
			}
			return b.toString();
		}

		static String write(Object o) {
			StringBuilder b = new StringBuilder();
			write(o, b);
			return b.toString();
		}

		private static void write(Object o, StringBuilder b) {
			if (o instanceof Map) {
				b.append('{');
				for (Iterator<Map.Entry<String, Object>> it = ((Map<String, Object>) o).entrySet().iterator(); it.hasNext(); ) {
					Map.Entry<String, Object> e = it.next();
					write(e.getKey(), b);
					b.append(':');
					write(e.getValue(), b);
					if (it.hasNext())
						b.append(',');
				}
				b.append('}');
			} else if (o instanceof List) {
				b.append('[');
				for (int k = 0; k < ((List<Object>) o).size(); k++) {
					if (k > 0)
						b.append(',');
					write(((List<Object>) o).get(k), b);
				}
				b.append(']');
			} else if (o instanceof Double)
				b.append(BigDecimal.valueOf((Double) o).stripTrailingZeros().toPlainString());
			else if (o instanceof Number || o instanceof Boolean || o == null)
				b.append(o);
			else {
				b.append('"');
				for (char c : o.toString().toCharArray())
					b.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : "" + c);
				b.append('"');
			}
		}
	}
}
