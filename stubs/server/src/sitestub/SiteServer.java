// Stand-in for the wallpaper site (stubs/server, named in the README). The app reaches it through the
// JVM's proxy setting, so every host the code names lands here. Each answer is computed from the data
// folder: category folders named "<id> <title>", nested for child categories, holding wallpapers
// named "<id> <title>.jpg", and settings.json with the init settings. Uploads go to a temporary folder;
// downloads, preview hits, purchases and bookmarks are kept in memory.
package sitestub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class SiteServer {
	static final int PAGE_SIZE = 4;
	static final String IMAGE_HOST = "http://cdn.imagehub.example/uploads/";
	/** The sizes the app names, and the 4:3 ones, largest first, that a wallpaper gives as "normal". */
	static final int[][] SIZES = { { 480, 360 }, { 640, 480 }, { 800, 600 }, { 1024, 768 }, { 1280, 1024 }, { 1600, 1200 },
			{ 960, 854 }, { 960, 800 }, { 1200, 1024 }, { 1920, 1200 }, { 1920, 1080 } };
	static final String[] SIZE_TYPES = { "normal", "normal", "normal", "normal", "normal", "normal",
			"android", "android_n1", "android_wsvga", "wide", "hd" };
	static final int[][] NORMAL = { { 1600, 1200 }, { 1280, 1024 }, { 1024, 768 }, { 800, 600 }, { 640, 480 }, { 480, 360 } };

	final File data;
	/** Uploads, a folder a user, kept apart from the data folder. */
	final File uploadDir = Files.createTempDirectory("site-uploads").toFile();
	final AtomicInteger nextUploadId = new AtomicInteger(1000);
	final HttpServer server;
	public final Map<String, Integer> downloads = new ConcurrentHashMap<>();
	public final Map<String, Integer> previewHits = new ConcurrentHashMap<>();
	public final Map<String, String> purchases = new ConcurrentHashMap<>();
	/** Each user's bookmarked wallpaper ids. */
	public final Map<String, Set<String>> bookmarks = new ConcurrentHashMap<>();

	static class Cat {
		String id, title;
		File dir;
		final List<Cat> children = new ArrayList<>();
		final List<Wallpaper> wallpapers = new ArrayList<>();

		List<Wallpaper> all() {
			List<Wallpaper> list = new ArrayList<>(wallpapers);
			for (Cat c : children) list.addAll(c.all());
			return list;
		}
	}

	static class Wallpaper {
		String id, title, hash;
		File file;
		int width, height;
		/** The children: type, width, height. */
		final List<Object[]> children = new ArrayList<>();
	}

	public SiteServer(File data, int port) throws IOException {
		System.setProperty("java.awt.headless", "true");
		this.data = data;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** Starts on a free port and points this JVM's HTTP traffic at it. */
	public static SiteServer startAsProxy(File data) throws IOException {
		SiteServer site = new SiteServer(data, 0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(site.port()));
		return site;
	}

	public static void main(String[] args) throws IOException {
		SiteServer site = new SiteServer(new File(args.length > 0 ? args[0] : "stubs/server/data"), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
		System.out.println("wallpaper site stand-in on 127.0.0.1:" + site.port());
	}

	void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			Map<String, String> q = params(ex.getRequestURI().getRawQuery());
			if (ex.getRequestMethod().equals("POST")) q.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
			Cat root = scan(data, null);
			List<Wallpaper> every = root.all();
			every.addAll(scan(uploadDir, null).all());
			String[] parts = path.split("/");
			if (path.startsWith("/wallpapercasa/rss/mobi_android/cat/")) {
				send(ex, 200, "text/xml", catFeed(find(root, parts[parts.length - 1])));
			} else if (path.equals("/wallpapercasa/rss/mobi_android/index.php")) {
				send(ex, 200, "text/xml", wallpaperFeed(root, q.get("cat"), q.get("page"), q.get("sortby"), null));
			} else if (path.startsWith("/wallpapercasa/rss/mobi_android_by_search/") || path.equals("/wallpapercasa/search.php")) {
				send(ex, 200, "text/xml", wallpaperFeed(root, q.getOrDefault("cat", "all"), q.get("page"), q.get("sortby"), q.get("search")));
			} else if (path.startsWith("/wallpapers/mobi_init/")) {
				send(ex, 200, "application/json", Files.readAllBytes(new File(data, "settings.json").toPath()));
			} else if (path.startsWith("/wallpapers/mobi_download/")) {
				Wallpaper w = byId(every, parts[3]);
				downloads.merge(w.id, 1, Integer::sum);
				send(ex, 200, "image/jpeg", jpeg(w, Integer.parseInt(parts[4]), Integer.parseInt(parts[5])));
			} else if (path.startsWith("/wallpapers/mobi_preview_hitcount/")) {
				previewHits.merge(byId(every, parts[3]).id, 1, Integer::sum);
				send(ex, 200, "text/plain", "ok");
			} else if (path.startsWith("/wallpapers/mobi_purchase/")) {
				purchases.put(q.get("order_id"), q.get("sku"));
				send(ex, 200, "text/plain", "ok");
			} else if (path.startsWith("/wallpapers/mobi_login/")) {
				boolean ok = !q.getOrDefault("username", "").isEmpty() && !q.getOrDefault("password", "").isEmpty();
				send(ex, 200, "text/plain", ok ? "ok" : "fail");
			} else if (path.startsWith("/wallpapers/mobi_bookmark_sync/")) {
				Set<String> ids = bookmarks.computeIfAbsent(q.get("username"), u -> new TreeSet<>());
				for (String id : q.getOrDefault("ids", "").split(",")) if (!id.isEmpty()) ids.add(id);
				List<Wallpaper> list = new ArrayList<>();
				for (Wallpaper w : every) if (ids.contains(w.id)) list.add(w);
				send(ex, 200, "text/xml", feed(list, list.size()));
			} else if (path.startsWith("/wallpapers/mobi_uploads/")) {
				File dir = new File(uploadDir, q.getOrDefault("username", "").replaceAll("[^\\w]", "_"));
				if (q.containsKey("image")) {
					dir.mkdirs();
					BufferedImage picture = ImageIO.read(new java.io.ByteArrayInputStream(Base64.getDecoder().decode(q.get("image"))));
					String title = q.getOrDefault("title", "").replaceAll("[^\\w ]", "");
					ImageIO.write(picture, "jpg", new File(dir, nextUploadId.getAndIncrement() + " " + title + ".jpg"));
					send(ex, 200, "text/plain", "ok");
				} else {
					List<Wallpaper> list = dir.isDirectory() ? scan(dir, null).all() : new ArrayList<>();
					send(ex, 200, "text/xml", feed(list, list.size()));
				}
			} else if (path.startsWith("/uploads/") && parts.length == 4) {
				send(ex, 200, "image/jpeg", image(byId(every, parts[2]), parts[3].replaceFirst("\\.jpg$", "")));
			} else if (path.startsWith("/imagehub/uploads/categories/thumbs/")) {
				int size = parts[parts.length - 2].equals("mobi1") ? 120 : 160;
				List<Wallpaper> all = find(root, parts[parts.length - 1].replaceFirst("\\.jpg$", "")).all();
				send(ex, 200, "image/jpeg", jpeg(all.get(0), size, size));
			} else {
				send(ex, 404, "text/plain", "not found");
			}
		} catch (RuntimeException e) {
			send(ex, 404, "text/plain", "not found: " + e);
		}
	}

	static Map<String, String> params(String query) {
		Map<String, String> map = new HashMap<>();
		if (query == null) return map;
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return map;
	}

	static void send(HttpExchange ex, int status, String type, String body) throws IOException {
		send(ex, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
	}

	static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	static Cat scan(File dir, Cat parent) throws IOException {
		Cat cat = new Cat();
		cat.dir = dir;
		String[] name = dir.getName().split(" ", 2);
		cat.id = parent == null ? "all" : name[0];
		cat.title = name.length > 1 ? name[1] : name[0];
		File[] files = dir.listFiles();
		java.util.Arrays.sort(files);
		for (File f : files) {
			if (f.isDirectory()) {
				cat.children.add(scan(f, cat));
			} else if (f.getName().endsWith(".jpg")) {
				cat.wallpapers.add(wallpaper(f));
			}
		}
		return cat;
	}

	static Wallpaper wallpaper(File f) throws IOException {
		Wallpaper w = new Wallpaper();
		String[] name = f.getName().replaceFirst("\\.jpg$", "").split(" ", 2);
		w.id = name[0];
		w.title = name.length > 1 ? name[1] : name[0];
		w.file = f;
		w.hash = Integer.toHexString(f.getName().hashCode() & 0x7fffffff);
		BufferedImage img = ImageIO.read(f);
		w.width = img.getWidth();
		w.height = img.getHeight();
		if (w.width >= 960 && w.height >= 854 && !type(w.width, w.height).equals("android")) {
			w.children.add(new Object[] { "android", 960, 854 });
		}
		for (int[] size : NORMAL) {
			if (w.width >= size[0] && w.height >= size[1]) {
				if (!type(w.width, w.height).equals("normal")) w.children.add(new Object[] { "normal", size[0], size[1] });
				break;
			}
		}
		return w;
	}

	static String type(int width, int height) {
		for (int i = 0; i < SIZES.length; i++) {
			if (SIZES[i][0] == width && SIZES[i][1] == height) return SIZE_TYPES[i];
		}
		return "";
	}

	/** The category with that id; the root for "all". */
	static Cat find(Cat cat, String id) {
		if (cat.id.equals(id)) return cat;
		for (Cat c : cat.children) {
			Cat found = find(c, id);
			if (found != null) return found;
		}
		if (cat.id.equals("all")) throw new IllegalArgumentException("no category " + id);
		return null;
	}

	static Wallpaper byId(List<Wallpaper> all, String id) {
		for (Wallpaper w : all) {
			if (w.id.equals(id)) return w;
		}
		throw new IllegalArgumentException("no wallpaper " + id);
	}

	static String catFeed(Cat cat) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss><channel>\n");
		for (Cat c : cat.children) {
			List<String> names = new ArrayList<>();
			for (Cat child : c.children) names.add(child.title);
			xml.append("<item>").append(tag("id", c.id)).append(tag("id_parent", cat.id)).append(tag("title", c.title))
					.append(tag("counter", c.all().size())).append(tag("child_cat_names", String.join(", ", names))).append("</item>\n");
		}
		return xml.append("</channel></rss>\n").toString();
	}

	String wallpaperFeed(Cat root, String catId, String page, String sortby, String search) {
		List<Wallpaper> list = find(root, catId == null ? "all" : catId).all();
		if (search != null) list.removeIf(w -> !w.title.toLowerCase().contains(search.trim().toLowerCase()));
		Comparator<Wallpaper> recent = Comparator.comparing((Wallpaper w) -> Integer.parseInt(w.id)).reversed();
		list.sort("download".equals(sortby)
				? Comparator.comparing((Wallpaper w) -> downloads.getOrDefault(w.id, 0)).reversed().thenComparing(recent) : recent);
		int from = (Math.max(1, page == null ? 1 : Integer.parseInt(page)) - 1) * PAGE_SIZE;
		return feed(list.subList(Math.min(from, list.size()), Math.min(from + PAGE_SIZE, list.size())), list.size());
	}

	String feed(List<Wallpaper> items, int total) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss><channel>\n");
		xml.append(tag("total_count", total)).append('\n');
		for (Wallpaper w : items) {
			xml.append(item(w)).append('\n');
		}
		return xml.append("</channel></rss>\n").toString();
	}

	String item(Wallpaper w) {
		StringBuilder xml = new StringBuilder("<item>");
		xml.append(tag("id", w.id)).append(tag("title", w.title)).append(tag("entry_desc", w.title))
				.append(tag("entry_name", w.file.getName())).append(tag("entry_type", type(w.width, w.height)))
				.append(tag("entry_hash", w.hash)).append(tag("entry_path", IMAGE_HOST + w.id + "/"))
				.append(tag("entry_width", w.width)).append(tag("entry_height", w.height))
				.append(tag("entry_filesize", w.file.length())).append(tag("downloads", downloads.getOrDefault(w.id, 0)));
		for (int i = 0; i < w.children.size(); i++) {
			Object[] child = w.children.get(i);
			String n = "child_" + (i + 1) + "_";
			xml.append(tag(n + "id", w.id + "_" + child[0])).append(tag(n + "type", child[0]))
					.append(tag(n + "hash", w.hash + "_" + child[0])).append(tag(n + "path", IMAGE_HOST + w.id + "/"))
					.append(tag(n + "width", child[1])).append(tag(n + "height", child[2]));
		}
		xml.append(tag("pubDate", new java.util.Date(w.file.lastModified()).toString()));
		return xml.append("</item>").toString();
	}

	static String tag(String name, Object value) {
		String text = String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return "<" + name + ">" + text + "</" + name + ">";
	}

	/**
	 * A file name of the entry's folder: [prefix]hash[_type]. The hash alone is the original, with
	 * _type the child of that type; a prefix WxH (digits run together) scales to that size, and
	 * thumb_mobi_1_, thumb_mobi_ and thumb_mobi_3_ are thumbnails 120, 160 and 230 wide.
	 */
	static byte[] image(Wallpaper w, String name) throws IOException {
		int at = name.indexOf(w.hash);
		if (at < 0) throw new IllegalArgumentException("no image " + name);
		String prefix = name.substring(0, at), variant = name.substring(at + w.hash.length());
		int width = w.width, height = w.height;
		for (Object[] child : w.children) {
			if (variant.equals("_" + child[0])) {
				width = (Integer) child[1];
				height = (Integer) child[2];
			}
		}
		if (!variant.isEmpty() && width == w.width && height == w.height) throw new IllegalArgumentException("no image " + name);
		String[] thumbs = { "thumb_mobi_1_", "thumb_mobi_", "thumb_mobi_3_" };
		int[] thumbWidths = { 120, 160, 230 };
		for (int i = 0; i < thumbs.length; i++) {
			if (prefix.equals(thumbs[i])) return jpeg(w, thumbWidths[i], thumbWidths[i] * w.height / w.width);
		}
		for (int[] size : SIZES) {
			if (prefix.equals("" + size[0] + size[1])) return jpeg(w, size[0], size[1]);
		}
		if (!prefix.isEmpty()) throw new IllegalArgumentException("no image " + name);
		return width == w.width && height == w.height ? Files.readAllBytes(w.file.toPath()) : jpeg(w, width, height);
	}

	static byte[] jpeg(Wallpaper w, int width, int height) throws IOException {
		BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = out.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(ImageIO.read(w.file), 0, 0, width, height, null);
		g.dispose();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(out, "jpg", bytes);
		return bytes.toByteArray();
	}
}
