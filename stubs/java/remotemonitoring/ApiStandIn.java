/*
 * Stand-in for the remote-monitoring web API of Retrofit/RetrofitInterface, whose host can't be
 * reached here. It serves the calls the app makes on 127.0.0.1, answering each from its data file
 * (remotemonitoring/api-data.json): users, their devices' current readings and alarm flags, and a
 * short log of readings per device.
 */
package remotemonitoring;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class ApiStandIn {
    /** The log key of each GetGraphlogData parametercode, 1 to 10. */
    private static final String[] GRAPH_KEYS = {"EngineRPM_69", "temperature_40", "OilTemperature_106",
            "BatteryVoltage_44", "FuelLevel_42", "OilPressure_38", "EngineHoursCounter_142",
            "EngineKWHCounter_146", "GenTotalActivePower_85", "GenTotalPowerFactor_88"};
    private static final String[] PHASE_KEYS = {"voltU_06", "voltV_08", "voltW_10", "currI1_12", "currI2_14", "currI3_16"};
    /** Service is due soon within this many days or run hours of the next service. */
    private static final int DUE_SOON_DAYS = 15, DUE_SOON_HOURS = 50;

    private final JsonObject data;
    private final HttpServer server;

    private ApiStandIn() throws IOException {
        data = new JsonParser().parse(new InputStreamReader(
                ApiStandIn.class.getResourceAsStream("api-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/Mobileapi_A/", this::handle);
        server.start();
    }

    /** Starts the stand-in on a free port of 127.0.0.1. */
    public static ApiStandIn start() throws IOException {
        return new ApiStandIn();
    }

    /** The base URL to give the app's api.url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/Mobileapi_A/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        String path = exchange.getRequestURI().getPath();
        JsonElement answer;
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "ValidLogin":
                answer = validLogin(params.get("username"), params.get("password"));
                break;
            case "getParameter":
                // an unknown customer id gets a null body, which the app reads as a wrong id
                answer = user(params.get("device_id")) == null ? JsonNull.INSTANCE : devicesOf(params.get("device_id"));
                break;
            case "getServiceDue":
                answer = serviceDue(params.get("device_id"));
                break;
            case "getServiceDealer":
                answer = dealer(params.get("device_id"));
                break;
            case "GetGraphlogData":
                answer = graphLog(params.get("device_id"), params.get("parametercode"));
                break;
            case "graphicalData":
                answer = log(params.get("device_id"), PHASE_KEYS);
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) return params;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private JsonObject user(String username) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("username").getAsString().equals(username)) return user.getAsJsonObject();
        }
        return null;
    }

    private JsonObject device(String deviceId) {
        for (JsonElement device : data.getAsJsonArray("devices")) {
            if (device.getAsJsonObject().getAsJsonObject("current").get("device_id").getAsString().equals(deviceId))
                return device.getAsJsonObject();
        }
        return null;
    }

    /** The user's name and role where the password matches; an answer without a username otherwise. */
    private JsonObject validLogin(String username, String password) {
        JsonObject user = user(username);
        JsonObject answer = new JsonObject();
        if (user != null && user.get("password").getAsString().equals(password)) {
            answer.add("username", user.get("username"));
            answer.add("role_id", user.get("role_id"));
        }
        return answer;
    }

    private JsonArray devicesOf(String username) {
        JsonArray devices = new JsonArray();
        for (JsonElement device : data.getAsJsonArray("devices")) {
            if (device.getAsJsonObject().get("owner").getAsString().equals(username))
                devices.add(device.getAsJsonObject().getAsJsonObject("current"));
        }
        return devices;
    }

    /** Overdue past the next service's date or hours, due soon near either, fine otherwise. */
    private JsonElement serviceDue(String username) {
        JsonObject user = user(username);
        if (user == null || !user.has("next_service_date")) return JsonNull.INSTANCE;
        LocalDate date = LocalDate.parse(user.get("next_service_date").getAsString());
        double hours = user.get("next_service_hours").getAsDouble();
        double runHours = 0;
        for (JsonElement device : devicesOf(username)) {
            runHours = Math.max(runHours, device.getAsJsonObject().get("EngineHoursCounter_142").getAsDouble());
        }
        LocalDate today = LocalDate.now();
        String due = "navy-bg";
        if (today.isAfter(date) || runHours >= hours) {
            due = "navy-rg";
        } else if (!today.plusDays(DUE_SOON_DAYS).isBefore(date) || runHours >= hours - DUE_SOON_HOURS) {
            due = "yellow-bg";
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("service_due", due);
        answer.add("next_service_hours", user.get("next_service_hours"));
        answer.add("next_service_date", user.get("next_service_date"));
        return answer;
    }

    private JsonElement dealer(String username) {
        JsonObject user = user(username);
        if (user == null || !user.has("dealer_brand_name")) return JsonNull.INSTANCE;
        JsonObject answer = new JsonObject();
        answer.add("dealer_brand_name", user.get("dealer_brand_name"));
        answer.add("city", user.get("city"));
        return answer;
    }

    private JsonArray graphLog(String deviceId, String parameterCode) {
        int code;
        try {
            code = Integer.parseInt(parameterCode);
        } catch (NumberFormatException e) {
            return new JsonArray();
        }
        return code >= 1 && code <= GRAPH_KEYS.length ? log(deviceId, GRAPH_KEYS[code - 1]) : new JsonArray();
    }

    /** The device's log rows, each with its created_date and the given keys. */
    private JsonArray log(String deviceId, String... keys) {
        JsonArray rows = new JsonArray();
        JsonObject device = device(deviceId);
        if (device == null) return rows;
        for (JsonElement entry : device.getAsJsonArray("log")) {
            JsonObject row = new JsonObject();
            row.add("created_date", entry.getAsJsonObject().get("created_date"));
            for (String key : keys) row.add(key, entry.getAsJsonObject().get(key));
            rows.add(row);
        }
        return rows;
    }
}
