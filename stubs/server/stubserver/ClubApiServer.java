// Stand-in for the app's own REST API, which cannot be had here (see README): a small working server
// on the JDK's HTTP server, written from the app's callers (RetroFitApi's paths and the models' JSON
// names). It reads its clubs, links and device settings from a data file (stubs/server/clubs.json).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClubApiServer {
    /** The application name and id that the app logs in with. */
    public static final String APPLICATION = "UKHamClubFinder";
    public static final int APPLICATION_ID = 7;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, Account> accountsByDevice = new ConcurrentHashMap<>();
    private final Map<String, Account> accountsByToken = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** One line per request, as printed. */
    public final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    /** A device's account and what the server kept for it. */
    public static class Account {
        public int id;
        public String deviceId;
        public String token;
        public String accountMessage;
        public boolean accountActive;
        public boolean applicationActive;
        public boolean displayAds;
        public String integrityToken;
        public String integrityPackageName;
        public final List<JsonObject> errorReports = Collections.synchronizedList(new ArrayList<>());
    }

    private ClubApiServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
    }

    /** Starts the server on a free loopback port with the given data file. */
    public static ClubApiServer start(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            ClubApiServer api = new ClubApiServer(new Gson().fromJson(reader, JsonObject.class));
            api.server.start();
            return api;
        }
    }

    /** The base URL for AppSettings.Shared.MyAppApiURl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public Account account(String deviceId) {
        return accountsByDevice.get(deviceId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject body = null;
        if (method.equals("POST")) {
            try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                JsonElement parsed = gson.fromJson(reader, JsonElement.class);
                body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                body = new JsonObject();
            }
        }
        Reply reply;
        if (method.equals("POST") && path.equals("account/authenticate")) {
            reply = authenticate(body);
        } else {
            Account account = accountsByToken.get(bearer(exchange.getRequestHeaders().getFirst("Authorization")));
            reply = account == null ? new Reply(401, false, "Not logged in", null, "") : route(method, path, body, account);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccessful", reply.successful);
        answer.addProperty("statusMessage", reply.message);
        answer.add("payload", reply.payload);
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        String line = method + " /api/" + path + " " + reply.status + (reply.kept.isEmpty() ? "" : " " + reply.kept);
        lines.add(line);
        System.out.println("[server] " + line);
    }

    private static String bearer(String authorization) {
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
    }

    private Reply authenticate(JsonObject credentials) {
        String deviceId = text(credentials, "Username");
        if (deviceId.isEmpty() || !APPLICATION.equals(text(credentials, "Application"))) {
            return new Reply(401, false, "Unknown device or application", null, "");
        }
        Account account = accountsByDevice.computeIfAbsent(deviceId, this::newAccount);
        accountsByToken.remove(account.token == null ? "" : account.token);
        byte[] token = new byte[32];
        random.nextBytes(token);
        account.token = HexFormat.of().formatHex(token);
        accountsByToken.put(account.token, account);

        JsonObject payload = new JsonObject();
        payload.addProperty("accountId", account.id);
        payload.addProperty("accountActive", account.accountActive);
        payload.addProperty("currentVersionNo", data.get("currentVersionNo").getAsInt());
        payload.addProperty("displayPersonalizedAds", false);
        payload.addProperty("accountMessage", account.accountMessage);
        payload.addProperty("gdprRequired", false);
        payload.addProperty("displayAds", account.displayAds);
        payload.addProperty("applicationActive", account.applicationActive);
        payload.addProperty("applicationId", APPLICATION_ID);
        payload.addProperty("token", account.token);
        return new Reply(200, true, "", payload, "device " + deviceId + " logged in as account " + account.id);
    }

    private Account newAccount(String deviceId) {
        JsonObject devices = data.getAsJsonObject("devices");
        JsonObject settings = devices.has(deviceId) ? devices.getAsJsonObject(deviceId) : new JsonObject();
        Account account = new Account();
        account.id = 1000 + accountsByDevice.size() + 1;
        account.deviceId = deviceId;
        account.accountMessage = settings.has("accountMessage") ? settings.get("accountMessage").getAsString() : "NONE";
        account.accountActive = flag(settings, "accountActive");
        account.applicationActive = flag(settings, "applicationActive");
        account.displayAds = flag(settings, "displayAds");
        return account;
    }

    private Reply route(String method, String path, JsonObject body, Account account) {
        switch (method + " " + path) {
            case "GET HamTests/GetAllUKClubs":
                JsonArray clubs = data.getAsJsonArray("clubs");
                return new Reply(200, true, "", clubs, clubs.size() + " clubs");
            case "POST Links":
                String id = body.has("Id") ? body.get("Id").getAsString() : "";
                JsonObject links = data.getAsJsonObject("links");
                if (!links.has(id)) {
                    return new Reply(200, false, "Unknown link " + id, null, "");
                }
                JsonObject link = new JsonObject();
                link.addProperty("id", Integer.parseInt(id));
                link.addProperty("linkURL", links.get(id).getAsString());
                return new Reply(200, true, "", link, "link " + id);
            case "POST device/MarkDeviceMessageAsRead":
                account.accountMessage = "NONE";
                return completed("message of account " + account.id + " read");
            case "POST device/AndroidIntegrityManager":
                account.integrityToken = text(body, "Token");
                account.integrityPackageName = text(body, "PackageName");
                return completed("integrity token of account " + account.id + " for " + account.integrityPackageName);
            case "POST device/DeviceErrorReporting":
                account.errorReports.add(body);
                return completed("error report of account " + account.id + ": " + text(body, "LocalMessage"));
            default:
                return new Reply(404, false, "No such endpoint", null, "");
        }
    }

    private static Reply completed(String kept) {
        JsonObject done = new JsonObject();
        done.addProperty("completed", true);
        return new Reply(200, true, "", done, "kept " + kept);
    }

    private static String text(JsonObject object, String name) {
        return object != null && object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static boolean flag(JsonObject settings, String name) {
        return !settings.has(name) || settings.get(name).getAsBoolean();
    }

    private static final class Reply {
        final int status;
        final boolean successful;
        final String message;
        final JsonElement payload;
        final String kept;

        Reply(int status, boolean successful, String message, JsonElement payload, String kept) {
            this.status = status;
            this.successful = successful;
            this.message = message;
            this.payload = payload;
            this.kept = kept;
        }
    }
}
