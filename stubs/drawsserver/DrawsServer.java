// Stand-in for the lottery's draw results server, which can't be had here. It holds draws, each 20
// distinct numbers of 1..80 and a multiplier drawn with a Random when asked to draw, and serves
// them newest first as the draws feed's JSON at /draws, on 127.0.0.1.
package drawsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TreeSet;

public final class DrawsServer {
    private static final int[] MULTIPLIERS = {1, 2, 3, 4, 5, 10};

    /**
     * One draw as the server holds it.
     */
    public static final class Draw {
        public final int id;
        public final String date;
        public final String time;
        public final List<Integer> numbers;
        public final int multiplier;

        Draw(int id, String date, String time, List<Integer> numbers, int multiplier) {
            this.id = id;
            this.date = date;
            this.time = time;
            this.numbers = numbers;
            this.multiplier = multiplier;
        }
    }

    private final Random random;
    private final HttpServer server;
    private final List<Draw> draws = new ArrayList<>();
    private int nextId = 1;

    public DrawsServer(Random random) throws IOException {
        this.random = random;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/draws", this::serve);
        this.server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/draws";
    }

    /**
     * Draws 20 distinct numbers and a multiplier, held as the newest draw.
     */
    public synchronized Draw draw() {
        TreeSet<Integer> numbers = new TreeSet<>();
        while (numbers.size() < 20) {
            numbers.add(1 + random.nextInt(80));
        }
        Date now = new Date();
        Draw draw = new Draw(nextId++, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now),
                new SimpleDateFormat("HH:mm", Locale.US).format(now), new ArrayList<>(numbers),
                MULTIPLIERS[random.nextInt(MULTIPLIERS.length)]);
        draws.add(draw);
        return draw;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized String feed() {
        List<Draw> newestFirst = new ArrayList<>(draws);
        Collections.reverse(newestFirst);
        StringBuilder json = new StringBuilder("[");
        for (Draw draw : newestFirst) {
            if (json.length() > 1) {
                json.append(',');
            }
            StringBuilder numbers = new StringBuilder();
            for (int number : draw.numbers) {
                numbers.append(numbers.length() > 0 ? " " : "").append(number);
            }
            json.append("{\"drawId\":\"").append(draw.id)
                    .append("\",\"date\":\"").append(draw.date)
                    .append("\",\"time\":\"").append(draw.time)
                    .append("\",\"numbers\":\"").append(numbers)
                    .append("\",\"kinoBonus\":\"").append(draw.multiplier).append("\"}");
        }
        return json.append(']').toString();
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] body = feed().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
