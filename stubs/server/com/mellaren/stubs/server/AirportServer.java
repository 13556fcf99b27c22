/*
 * A stand-in for the app's servers, which can't be reached here: the airport REST API, the ads API, ip-api,
 * OpenWeather, the currency converter and the two socket.io servers (flight updates, ads analytics), all on one
 * port of 127.0.0.1. The answers are worked out by Airport from the request and data.json beside it.
 * Start it in-process with start(port) / shared(), or from the command line with main([port]); point the app at it
 * with the JVM system property mumbaiairport.server = url().
 */
package com.mellaren.stubs.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.namespace.Namespace;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.mellaren.mumbaiairport.helper.AppConstant;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AirportServer {

    private static AirportServer shared;

    private final Airport airport;
    private final SocketIOServer io;
    private final int port;
    private final List<Map<String, Object>> analytics = new ArrayList<>();

    private AirportServer(int port) throws IOException {
        this.port = port;
        airport = new Airport(AirportServer.class.getResourceAsStream("data.json"), this::broadcast);
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setAllowCustomRequests(true);
        config.setBossThreads(1);
        config.setWorkerThreads(2);
        io = new SocketIOServer(config);
        Rest rest = new Rest();
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void initChannel(Channel ch) throws Exception {
                super.initChannel(ch);
                ch.pipeline().addBefore(WRONG_URL_HANDLER, "rest", rest);
            }
        });
        // the app joins the flight updates of its airports: emit("flightupdates", ["mumbai"])
        io.addEventListener("flightupdates", Object.class, (client, rooms, ack) -> {
            for (Object room : rooms instanceof List ? (List<?>) rooms : List.of(rooms)) client.joinRoom(String.valueOf(room));
        });
        io.addNamespace("/mobile").addEventListener("adsAnalytic", Map.class, (client, event, ack) -> {
            synchronized (analytics) {
                analytics.add(event);
            }
        });
        io.start();
    }

    /** Starts a server on 127.0.0.1:[port] (0: a free port). */
    public static AirportServer start(int port) throws IOException {
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = free.getLocalPort();
            }
        }
        return new AirportServer(port);
    }

    /** One server for the whole JVM, started on first use, with the app's setting pointed at it. */
    public static synchronized AirportServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            System.setProperty(AppConstant.SERVER_PROPERTY, shared.url());
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        AirportServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("AirportServer on " + server.url() + " : run the app with -D" + AppConstant.SERVER_PROPERTY + "=" + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** Sets the status of flight [id] and sends `flightupdate` to its airport's room; null for an unknown flight. */
    public JsonNode changeStatus(String id, String status) {
        return airport.changeStatus(id, status);
    }

    /** The `adsAnalytic` events received so far. */
    public List<Map<String, Object>> analytics() {
        synchronized (analytics) {
            return new ArrayList<>(analytics);
        }
    }

    /** The feedback received so far. */
    public List<JsonNode> feedback() {
        return airport.feedback();
    }

    /** The flights pinned by [device]. */
    public Set<String> pins(String device) {
        return airport.pins(device);
    }

    public void stop() {
        io.stop();
    }

    private void broadcast(String room, ObjectNode update) {
        io.getNamespace(Namespace.DEFAULT_NAME).getRoomOperations(room).sendEvent("flightupdate", update);
    }

    /** Every request that is not socket.io's: query, form and JSON body parameters go to Airport.answer. */
    @ChannelHandler.Sharable
    private final class Rest extends ChannelInboundHandlerAdapter {
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
            if (!(msg instanceof FullHttpRequest)) {
                ctx.fireChannelRead(msg);
                return;
            }
            FullHttpRequest req = (FullHttpRequest) msg;
            try {
                QueryStringDecoder uri = new QueryStringDecoder(req.uri());
                Map<String, String> params = new HashMap<>();
                uri.parameters().forEach((k, v) -> params.put(k, v.get(0)));
                String type = req.headers().get(HttpHeaderNames.CONTENT_TYPE, "");
                String text = req.content().toString(StandardCharsets.UTF_8);
                JsonNode body = airport.json.createObjectNode();
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    new QueryStringDecoder(text, false).parameters().forEach((k, v) -> params.put(k, v.get(0)));
                } else if (type.startsWith("application/json") && !text.isEmpty()) {
                    body = airport.json.readTree(text);
                    for (Iterator<Map.Entry<String, JsonNode>> it = body.fields(); it.hasNext(); ) {
                        Map.Entry<String, JsonNode> field = it.next();
                        if (field.getValue().isValueNode()) params.putIfAbsent(field.getKey(), field.getValue().asText());
                    }
                }
                String ip = ((InetSocketAddress) ctx.channel().remoteAddress()).getAddress().getHostAddress();
                Airport.Reply reply = airport.answer(req.method().name(), uri.path(), params, body, ip);
                FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(reply.status),
                        Unpooled.wrappedBuffer(airport.json.writeValueAsBytes(reply.body)));
                res.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/json; charset=utf-8");
                HttpUtil.setContentLength(res, res.content().readableBytes());
                HttpUtil.setKeepAlive(res, HttpUtil.isKeepAlive(req));
                if (HttpUtil.isKeepAlive(req)) ctx.writeAndFlush(res);
                else ctx.writeAndFlush(res).addListener(ChannelFutureListener.CLOSE);
            } finally {
                req.release();
            }
        }
    }
}
