/*
 * handle routes each request by its HTTP method and path prefix. Uploads are kept only in the
 * in-memory files map, so an image-based POST works only after its image was PUT to this same
 * running server. Likewise, a species lookup works only after a search has handed out that id. For
 * image requests, the subject's name comes from the SHA-256 of the image bytes, so one image
 * always yields the same name, seed and seed-chosen fields. Bad input inside answer becomes a
 * code-400 bean sent with HTTP 200, while any other RuntimeException becomes an HTTP 500 carrying
 * the exception text.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's server on this machine (127.0.0.1): every endpoint of the app's
 * Retrofit interface unnamed/PlantApi, the presigned upload PUT and the uploaded images' getURLs.
 * Each answer is made from what the request carries, in the JSON the app's response classes parse:
 * the POST endpoints answer ApiResponseBean {code, msg, data} with code 0 = ok and data the JSON
 * text of PlantDetailBean, PlantDiagnosis, ToxicityBean, MushroomBean, InsectBean, PlantCarePlan,
 * WaterResponse, the guide's markdown or the chat reply; getUploadUrl answers UploadUrlBean; the
 * Trefle pair answers TrefleSearchResponse and TrefleSpeciesResponse. A malformed request (no or
 * wrong token, bad JSON, a missing field, an image that is not there) gets code 400.
 *
 * The app names each endpoint by a key in the URL path: the opaque numbers its request classes
 * pass (AndroidUiUtils.buildKey) or the PlantApi method name (unnamed.ApiService), followed by
 * TokenGenerator's query ?t=payload&s=sha-256(payload).
 *
 * Start: java stubs/server/StubServer.java [port]   (default 8765; 0 takes a free port)
 */
public final class StubServer {

    /** The endpoint each key of the app's code names. */
    static final Map<String, String> ENDPOINTS = new LinkedHashMap<>();

    static {
        for (String name : new String[]{"getPlantDetail", "getPlantDetailBatch", "diagnose", "diagnoseBatch", "toxicity",
                "mushroom", "insect", "carePlan", "detailGuide", "waterCalculate", "searchPlant", "chat", "getUploadUrl"}) {
            ENDPOINTS.put(name, name);
        }
        ENDPOINTS.put("-99119311239770", "getPlantDetail");   // ScientificNameFetch
        ENDPOINTS.put("-89322490837594", "diagnoseBatch");    // DiagnoseBatchCoroutine
        ENDPOINTS.put("-77434021362266", "toxicity");         // ToxicityCall
        ENDPOINTS.put("-93278155717210", "toxicity");         // ToxicityCheck
        ENDPOINTS.put("-98728469215834", "mushroom");         // IdentifyPlantContinuation2
        ENDPOINTS.put("-104067113564762", "mushroom");        // MushroomCall
        ENDPOINTS.put("-94334717672026", "insect");           // InsectCall
        ENDPOINTS.put("-82076881009242", "carePlan");         // CarePlanFetchContinuation
        ENDPOINTS.put("-90821434423898", "searchPlant");      // SearchPlantCoroutine
    }

    private final HttpServer server;
    /** Uploaded images by file name, with their content type. */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    /** Trefle ids handed out by the search, and the names they stand for. */
    private final Map<Integer, String> species = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stub server at " + stub.baseUrl());
    }

    // ---- routing

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath().substring(1);
            Map<String, String> query = query(uri.getRawQuery());
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            if (method.equals("PUT") && path.startsWith("upload/")) {
                String name = path.substring("upload/".length());
                if (body.length == 0 || !name.matches("[\\w.-]+")) {
                    send(ex, 400, "text/plain", "no image".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                files.put(name, body);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                fileTypes.put(name, type == null ? "application/octet-stream" : type);
                send(ex, 200, "text/plain", new byte[0]);
            } else if (method.equals("GET") && path.startsWith("files/")) {
                String name = path.substring("files/".length());
                byte[] data = files.get(name);
                if (data == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, fileTypes.get(name), data);
            } else if (method.equals("GET") && path.startsWith("images/")) {
                send(ex, 200, "image/png", swatch(path.substring("images/".length())));
            } else if (method.equals("GET") && path.equals("plants/search")) {
                sendJson(ex, trefleSearch(query.get("q")));
            } else if (method.equals("GET") && path.startsWith("species/")) {
                Object answer = trefleSpecies(path.substring("species/".length()), baseOf(ex));
                if (answer == null) send(ex, 404, "application/json", "{\"data\":null}".getBytes(StandardCharsets.UTF_8));
                else sendJson(ex, answer);
            } else if (method.equals("POST") && ENDPOINTS.containsKey(path)) {
                sendJson(ex, answer(ENDPOINTS.get(path), query, body, baseOf(ex)));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The ApiResponseBean of a POST endpoint. */
    private Object answer(String endpoint, Map<String, String> query, byte[] body, String base) {
        String payload = query.get("t");
        if (payload == null || !sha256(payload.getBytes(StandardCharsets.UTF_8)).equals(query.get("s"))) {
            return bean(400, "missing or wrong token", null);
        }
        Map<String, Object> req;
        try {
            Object parsed = Json.parse(new String(body, StandardCharsets.UTF_8));
            if (!(parsed instanceof Map)) return bean(400, "the body is not a JSON object", null);
            req = cast(parsed);
        } catch (IllegalArgumentException e) {
            return bean(400, "bad JSON: " + e.getMessage(), null);
        }
        try {
            if (endpoint.equals("getUploadUrl")) {
                String suffix = text(req, "suffix");
                String name = UUID.randomUUID() + "." + suffix.replaceAll("[^\\w]", "");
                return bean(0, "ok", obj("presignURL", base + "upload/" + name, "getURL", base + "files/" + name));
            }
            String language = text(req, "language");
            String data;
            switch (endpoint) {
                case "getPlantDetail": data = Json.write(plantDetail(subject(req, base), language)); break;
                case "getPlantDetailBatch": data = Json.write(plantDetail(batchSubject(req, base), language)); break;
                case "diagnose": data = Json.write(diagnosis(subject(req, base), language)); break;
                case "diagnoseBatch": data = Json.write(diagnosis(batchSubject(req, base), language)); break;
                case "toxicity": data = Json.write(toxicity(subject(req, base), language)); break;
                case "mushroom": data = Json.write(mushroom(subject(req, base), language)); break;
                case "insect": data = Json.write(insect(subject(req, base), language)); break;
                case "searchPlant": data = Json.write(plantDetail(new Subject(text(req, "name"), null), language)); break;
                case "carePlan": data = Json.write(carePlan(req, language)); break;
                case "detailGuide": data = guide(text(req, "type"), text(req, "name"), language); break;
                case "waterCalculate": data = Json.write(water(req, language)); break;
                case "chat": data = chat(req, language); break;
                default: return bean(404, "no such endpoint", null);
            }
            return bean(0, "ok", data);
        } catch (IllegalArgumentException e) {
            return bean(400, e.getMessage(), null);
        }
    }

    // ---- what the request asks about

    /** What an image request is about: a name made from the image, and the image's own URL. */
    static final class Subject {
        final String name;
        final String imageUrl;
        final int seed;

        Subject(String name, String imageUrl) {
            this.name = name;
            this.imageUrl = imageUrl;
            this.seed = name.hashCode() & 0x7fffffff;
        }
    }

    /** The image of a PlantRequest: base64Image when present, else the uploaded image at `image`. */
    private Subject subject(Map<String, Object> req, String base) {
        Object b64 = req.get("base64Image");
        if (b64 instanceof String && !((String) b64).isEmpty()) {
            byte[] bytes;
            try {
                // the benchmark sends a data URI (data:image/webp;base64,...)
                bytes = Base64.getMimeDecoder().decode(((String) b64).replaceFirst("^data:[^,]*;base64,", ""));
            } catch (IllegalArgumentException e) {
                throw new IllegalArgumentException("base64Image is not base64");
            }
            if (bytes.length == 0) throw new IllegalArgumentException("base64Image is empty");
            return new Subject("Specimen " + sha256(bytes).substring(0, 8), null);
        }
        return imageSubject(text(req, "image"), base);
    }

    private Subject batchSubject(Map<String, Object> req, String base) {
        Object images = req.get("images");
        Object b64s = req.get("base64Images");
        List<Object> list = images instanceof List ? cast(images) : b64s instanceof List ? cast(b64s) : null;
        if (list == null || list.isEmpty()) throw new IllegalArgumentException("no images");
        StringBuilder all = new StringBuilder();
        String first = null;
        for (Object o : list) {
            Subject s = images instanceof List ? imageSubject(String.valueOf(o), base)
                    : subject(obj("base64Image", o), base);
            all.append(s.name);
            if (first == null) first = s.imageUrl;
        }
        return new Subject("Specimen " + sha256(all.toString().getBytes(StandardCharsets.UTF_8)).substring(0, 8), first);
    }

    /** An image the app uploaded here; any other address is not fetched. */
    private Subject imageSubject(String url, String base) {
        if (!url.startsWith(base + "files/")) throw new IllegalArgumentException("image " + url + " is not an upload of this server");
        byte[] bytes = files.get(url.substring((base + "files/").length()));
        if (bytes == null) throw new IllegalArgumentException("image " + url + " was not uploaded");
        return new Subject("Specimen " + sha256(bytes).substring(0, 8), url);
    }

    // ---- answers (shapes of plant.master.api.*)

    private Map<String, Object> plantDetail(Subject s, String language) {
        String latin = latin(s.name);
        return obj("commonName", s.name, "scientificName", latin,
                "aliases", Arrays.asList(s.name.toLowerCase(Locale.ROOT)),
                "family", family(s.seed), "distribution", "Temperate regions (stub server)",
                "morphology", "Morphology of " + s.name + ", written in " + language,
                "health", obj("status", 1 + s.seed % 2, "currentCondition", s.seed % 2 == 0 ? "Healthy" : "Dry leaf tips"),
                "growingConditions", obj("sunlight", "Bright indirect light", "temperature", "18-27 C", "humidity", "Medium",
                        "water", "When the top soil is dry", "soil", "Well-drained", "hardiness", "Zone 10"),
                "careGuide", obj("fertilization", "Monthly in spring", "plantingMethod", "Pot in spring", "pruning", "Trim dead leaves",
                        "growthRate", "Moderate", "plantingDifficulty", obj("difficulty", 1 + s.seed % 3, "desc", "Easy to keep indoors")),
                "commonPestsAndDiseases", new ArrayList<>(),
                "commonIssues", Arrays.asList(obj("name", "Yellow leaves", "desc", "Yellow leaves of " + s.name + ": too much water")),
                "trefleImages", s.imageUrl == null ? null : Arrays.asList(s.imageUrl));
    }

    private Map<String, Object> diagnosis(Subject s, String language) {
        boolean healthy = s.seed % 3 == 0;
        List<Object> diseases = new ArrayList<>();
        if (!healthy) {
            diseases.add(obj("name", "Leaf spot of " + s.name, "confidence", 50 + s.seed % 50, "isContagious", s.seed % 2 == 0,
                    "symptoms", Arrays.asList("Brown spots"), "causes", Arrays.asList("Wet leaves")));
        }
        return obj("plantInfo", obj("name", s.name, "scientificName", latin(s.name)),
                "diagnosis", obj("isHealthy", healthy, "currentCondition", healthy ? "Healthy" : "Leaf spot (" + language + ")",
                        "disease", diseases),
                "treatment", obj("organicOptions", Arrays.asList("Remove affected leaves"), "chemicalOptions", Arrays.asList("Copper fungicide")),
                "carePlan", obj("durationDays", 14, "schedule", Arrays.asList(obj("phase", "Recovery", "days", "1-14",
                        "actions", Arrays.asList("Water at the base")))),
                "trefleImages", s.imageUrl == null ? null : Arrays.asList(s.imageUrl));
    }

    private Map<String, Object> toxicity(Subject s, String language) {
        return obj("plantInfo", obj("commonName", s.name, "scientificName", latin(s.name)),
                "toxicity", obj("humans", toxic(s, 0, language), "dogs", toxic(s, 1, language), "cats", toxic(s, 2, language)));
    }

    private Map<String, Object> toxic(Subject s, int who, String language) {
        boolean toxic = ((s.seed >> who) & 1) == 1;
        return obj("isToxic", toxic, "poisoningMethods", toxic ? "Ingestion" : "None",
                "toxicParts", toxic ? "Leaves, sap" : "None", "description", s.name + (toxic ? " is toxic" : " is not toxic") + " (" + language + ")");
    }

    private Map<String, Object> mushroom(Subject s, String language) {
        boolean poisonous = s.seed % 2 == 1;
        return obj("commonName", s.name, "scientificName", latin(s.name), "overview", "Overview of " + s.name + " in " + language,
                "family", "Agaricaceae", "ecologicalInfo", "Woodland soil", "growthPattern", "Solitary", "ecologicalRole", "Saprotroph",
                "morphology", obj("cap", "Convex", "gill", "Free", "stem", "Smooth"),
                "toxicity", obj("isPoisonous", poisonous, "toxinType", poisonous ? "Amatoxin" : "None",
                        "toxicityLevel", poisonous ? "High" : "None", "symptoms", poisonous ? "Nausea" : "None"),
                "culinaryInfo", obj("edible", !poisonous, "edibleParts", poisonous ? "None" : "Cap", "taste", "Mild",
                        "cookingMethods", poisonous ? "Do not eat" : "Fry"));
    }

    private Map<String, Object> insect(Subject s, String language) {
        return obj("basicInfo", obj("scientificName", latin(s.name), "commonNames", s.name,
                        "classification", obj("order", "Coleoptera", "family", "Coccinellidae", "genus", latin(s.name).split(" ")[0],
                                "class", "Insecta", "phylum", "Arthropoda")),
                "morphology", obj("colorPattern", "Red with black spots", "bodyLength", (4 + s.seed % 8) + " mm", "wingFeatures", "Hardened forewings"),
                "ecology", obj("habitat", "Gardens", "diet", "Aphids", "activityPattern", "Diurnal"),
                "practicalInfo", obj("isVenomous", false, "isPest", s.seed % 2 == 1),
                "distribution", "Worldwide", "description", "Description of " + s.name + " in " + language);
    }

    private Map<String, Object> carePlan(Map<String, Object> req, String language) {
        Object plant = req.get("plant");
        if (!(plant instanceof Map)) throw new IllegalArgumentException("no plant");
        Map<String, Object> p = cast(plant);
        Object name = p.get("name") != null ? p.get("name") : p.get("scientificName");
        if (name == null) throw new IllegalArgumentException("the plant has no name");
        String source = req.get("source") == null ? "" : String.valueOf(req.get("source"));
        return obj("goalType", "DIAGNOSIS".equals(source) ? "RECOVERY" : "DAILY_CARE",
                "goalReason", "Care plan for " + name + " from " + source + " (" + language + ")",
                "plant", obj("name", p.get("name"), "scientificName", p.get("scientificName")),
                "currentFocus", "Keep " + name + " growing", "immediateAction", "Check the soil of " + name,
                "dailyCare", Arrays.asList(obj("type", "WATER", "title", "Water " + name, "action", "Water when the top soil is dry",
                        "reason", "Even moisture", "schedule", obj("kind", "INTERVAL", "intervalDays", 7, "time", "09:00"), "remind", true)),
                "stageCare", Arrays.asList(obj("kind", "PHASE", "stage", "Settle in", "title", "Settle " + name + " in", "startDay", 1,
                        "endDay", 14, "task", "Keep " + name + " out of direct sun")));
    }

    private String guide(String type, String name, String language) {
        return "# " + capitalize(type) + " for " + name + "\n\n" + capitalize(type) + " guide for **" + name + "**, in " + language + ".\n";
    }

    /** Watering from pot size, sunlight hours, humidity and temperature. */
    public static Map<String, Object> water(Map<String, Object> req, String language) {
        // outdoor soil has no pot (the app skips that step and sends none): a 30 cm root zone in the ground
        double pot = req.get("pot_size") == null ? 30 : potDiameterCm(text(req, "pot_size"));
        double sun = number(text(req, "sunlight_hours"), "sunlight_hours");
        double humidity = number(text(req, "humidity"), "humidity");
        double temperature = number(text(req, "temperature"), "temperature");
        double litres = Math.PI * Math.pow(pot / 2, 2) * pot * 0.75 / 1000;
        double factor = Math.max(0.3, 1 + 0.06 * (sun - 6) + 0.03 * (temperature - 20) - 0.01 * (humidity - 50));
        long ml = Math.round(litres * 1000 * 0.2 * factor);
        long days = Math.max(1, Math.round(7 / factor));
        Object name = req.get("name");
        return obj("wateringAmount", ml + " ml",
                "advice", "Water " + (name == null ? "the plant" : name) + " with " + ml + " ml every " + days + " days (" + language + ")");
    }

    private String chat(Map<String, Object> req, String language) {
        Object messages = req.get("messages");
        if (!(messages instanceof List) || ((List<?>) messages).isEmpty()) throw new IllegalArgumentException("no messages");
        List<Object> list = cast(messages);
        Map<String, Object> last = cast(list.get(list.size() - 1));
        String question = text(last, "content");
        String q = question.toLowerCase(Locale.ROOT);
        String advice = q.contains("water") ? "Water when the top 2 cm of soil are dry."
                : q.contains("light") || q.contains("sun") ? "Give it bright, indirect light."
                : q.contains("yellow") ? "Yellow leaves often mean too much water."
                : "Check light, water and soil first.";
        return "You asked: \"" + question + "\". " + advice + " (" + language + ")";
    }

    // ---- Trefle

    private Map<String, Object> trefleSearch(String q) {
        List<Object> items = new ArrayList<>();
        if (q != null && !q.trim().isEmpty()) {
            int id = q.trim().toLowerCase(Locale.ROOT).hashCode() & 0xfffff;
            species.put(id, q.trim());
            items.add(obj("id", id, "scientific_name", q.trim(), "common_name", "Common " + q.trim(),
                    "image_url", null, "slug", q.trim().toLowerCase(Locale.ROOT).replace(' ', '-')));
        }
        return obj("data", items);
    }

    private Map<String, Object> trefleSpecies(String idText, String base) {
        int id;
        try {
            id = Integer.parseInt(idText);
        } catch (NumberFormatException e) {
            return null;
        }
        String name = species.get(id);
        if (name == null) return null;
        return obj("data", obj("id", id, "scientific_name", name, "common_name", "Common " + name, "image_url", null,
                "images", obj("flower", Arrays.asList(obj("id", id * 10 + 1, "image_url", base + "images/" + id + "-flower.png", "copyright", "stub")),
                        "leaf", Arrays.asList(obj("id", id * 10 + 2, "image_url", base + "images/" + id + "-leaf.png", "copyright", "stub")))));
    }

    /** A small solid PNG whose colour comes from its name. */
    private static byte[] swatch(String name) throws IOException {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        Color color = new Color(name.hashCode() & 0xffffff);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- helpers

    private static Map<String, Object> bean(int code, String msg, Object data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object o) {
        return (T) o;
    }

    private static String text(Map<String, Object> req, String key) {
        Object v = req.get(key);
        if (!(v instanceof String) || ((String) v).trim().isEmpty()) throw new IllegalArgumentException("missing " + key);
        return (String) v;
    }

    private static double potDiameterCm(String pot) {
        String p = pot.toLowerCase(Locale.ROOT);
        if (p.contains("small")) return 12;
        if (p.contains("medium")) return 18;
        if (p.contains("large")) return 25;
        return number(pot, "pot_size");
    }

    /** The number in a field such as "6", "6-8 hours" (the middle of a range) or "45%". */
    private static double number(String text, String key) {
        Matcher m = Pattern.compile("-?\\d+(?:[.,]\\d+)?").matcher(text);
        List<Double> found = new ArrayList<>();
        while (m.find() && found.size() < 2) found.add(Double.parseDouble(m.group().replace(',', '.')));
        if (found.isEmpty()) throw new IllegalArgumentException(key + " has no number");
        return found.size() == 2 && found.get(1) > found.get(0) ? (found.get(0) + found.get(1)) / 2 : found.get(0);
    }

    private static String latin(String name) {
        String[] genera = {"Ficus", "Monstera", "Rosa", "Aloe", "Calathea", "Pothos", "Sansevieria", "Begonia"};
        return genera[(name.hashCode() & 0x7fffffff) % genera.length] + " " + name.replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.ROOT);
    }

    private static String family(int seed) {
        String[] families = {"Moraceae", "Araceae", "Rosaceae", "Asphodelaceae", "Marantaceae", "Asparagaceae", "Begoniaceae"};
        return families[seed % families.length];
    }

    private static String capitalize(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static String baseOf(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq);
            String v = eq < 0 ? "" : part.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    static String sha256(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void sendJson(HttpExchange ex, Object value) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    /** A small JSON reader and writer (maps, lists, strings, numbers, booleans, null). */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) throw new IllegalArgumentException("trailing text at " + j.i);
            return v;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (peek('}')) return m;
                do {
                    ws();
                    Object k = value();
                    if (!(k instanceof String)) throw new IllegalArgumentException("key expected at " + i);
                    ws();
                    expect(':');
                    m.put((String) k, value());
                    ws();
                } while (peek(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (peek(']')) return l;
                do {
                    l.add(value());
                    ws();
                } while (peek(','));
                expect(']');
                return l;
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                i++;
                while (true) {
                    if (i >= s.length()) throw new IllegalArgumentException("open string");
                    char d = s.charAt(i++);
                    if (d == '"') return sb.toString();
                    if (d != '\\') {
                        sb.append(d);
                        continue;
                    }
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': sb.append('\n'); break;
                        case 't': sb.append('\t'); break;
                        case 'r': sb.append('\r'); break;
                        case 'b': sb.append('\b'); break;
                        case 'f': sb.append('\f'); break;
                        case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: sb.append(e);
                    }
                }
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            if (start == i) throw new IllegalArgumentException("unexpected '" + c + "' at " + i);
            try {
                return Double.parseDouble(s.substring(start, i));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("bad number at " + start);
            }
        }

        private boolean peek(char c) {
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!peek(c)) throw new IllegalArgumentException("'" + c + "' expected at " + i);
        }

        static String write(Object v) {
            StringBuilder sb = new StringBuilder();
            write(v, sb);
            return sb.toString();
        }

        private static void write(Object v, StringBuilder sb) {
            if (v == null) {
                sb.append("null");
            } else if (v instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    write(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            } else if (v instanceof List) {
                sb.append('[');
                boolean first = true;
                for (Object o : (List<?>) v) {
                    if (!first) sb.append(',');
                    first = false;
                    write(o, sb);
                }
                sb.append(']');
            } else if (v instanceof String) {
                String str = (String) v;
                sb.append('"');
                for (int k = 0; k < str.length(); k++) {
                    char c = str.charAt(k);
                    if (c == '"' || c == '\\') sb.append('\\').append(c);
                    else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
                }
                sb.append('"');
            } else {
                sb.append(v);
            }
        }
    }
}
