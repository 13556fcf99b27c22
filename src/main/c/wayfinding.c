/*
 * wayfindingJNI: the native side of com.alrirex.algorithm.WayfindingManager.
 *
 * The graph is JSON: {"nodes": [{"latitude": .., "longitude": .., "floor": ..}, ...],
 *                     "edges": [{"begin": node index, "end": node index}, ...]}
 * Edges can be walked both ways. The location and the destination are snapped to the nearest
 * edge on their floor, and the route between them is the shortest one (Dijkstra) over the edges,
 * lengths being distances on the ground in metres.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

enum { GRAPH_OK, GRAPH_INVALID_JSON, GRAPH_INVALID_NODE_INDEX, GRAPH_NODES_NOT_FOUND, GRAPH_EDGES_NOT_FOUND };

#define PI 3.14159265358979323846
#define EARTH_RADIUS 6371008.8

typedef struct { double lat, lon, floor; } Node;
typedef struct { double begin, end; } Edge;
/* a point snapped onto an edge */
typedef struct { int set, edge; double lat, lon; int floor; } Snap;

typedef struct {
    Node *nodes;
    int nodeCount, nodeCap;
    Edge *edges;
    int edgeCount, edgeCap;
    int seen; /* the fields found in the node or edge being read, one bit each */
} Graph;

typedef struct {
    Graph graph;
    Snap location, destination;
} Manager;

/* ---- JSON ---- */

typedef struct { const char *s; } Parser;
typedef int (*FieldFn)(Parser *p, const char *key, void *ctx);
typedef int (*ItemFn)(Parser *p, void *ctx);

static int value(Parser *p);

static void ws(Parser *p) {
    while (*p->s == ' ' || *p->s == '\t' || *p->s == '\n' || *p->s == '\r') p->s++;
}

static int literal(Parser *p, const char *word) {
    size_t n = strlen(word);
    if (strncmp(p->s, word, n) != 0) return 0;
    p->s += n;
    return 1;
}

static int isDigit(char c) {
    return c >= '0' && c <= '9';
}

/* reads a string; its first cap - 1 characters go to out when out is not NULL */
static int string(Parser *p, char *out, size_t cap) {
    size_t n = 0;
    if (*p->s != '"') return 0;
    p->s++;
    while (*p->s != '"') {
        char c = *p->s++;
        if (c == '\0' || (unsigned char) c < 0x20) return 0;
        if (c == '\\') {
            c = *p->s++;
            if (c == 'u') {
                for (int i = 0; i < 4; i++, p->s++) {
                    if (!isDigit(*p->s) && !strchr("abcdefABCDEF", *p->s)) return 0;
                }
                c = '?';
            } else if (c == '\0' || !strchr("\"\\/bfnrt", c)) {
                return 0;
            }
        }
        if (out && n + 1 < cap) out[n++] = c;
    }
    p->s++;
    if (out) out[n] = '\0';
    return 1;
}

static int number(Parser *p, double *out) {
    double mantissa = 0;
    int exponent = 0, digits = 0, negative = 0;
    if (*p->s == '-') {
        negative = 1;
        p->s++;
    }
    for (; isDigit(*p->s); p->s++, digits++) mantissa = mantissa * 10 + (*p->s - '0');
    if (*p->s == '.') {
        for (p->s++; isDigit(*p->s); p->s++, digits++, exponent--) mantissa = mantissa * 10 + (*p->s - '0');
    }
    if (digits == 0) return 0;
    if (*p->s == 'e' || *p->s == 'E') {
        int e = 0, sign = 1;
        p->s++;
        if (*p->s == '+' || *p->s == '-') sign = *p->s++ == '-' ? -1 : 1;
        if (!isDigit(*p->s)) return 0;
        for (; isDigit(*p->s); p->s++) if (e < 1000) e = e * 10 + (*p->s - '0');
        exponent += sign * e;
    }
    mantissa = exponent < 0 ? mantissa / pow(10, -exponent) : mantissa * pow(10, exponent);
    *out = negative ? -mantissa : mantissa;
    return 1;
}

/* an object, field called for each member, or an array, item called for each element */
static int container(Parser *p, FieldFn field, ItemFn item, void *ctx) {
    char key[32];
    char close = field ? '}' : ']';
    ws(p);
    if (*p->s != (field ? '{' : '[')) return 0;
    p->s++;
    ws(p);
    if (*p->s == close) {
        p->s++;
        return 1;
    }
    for (;;) {
        ws(p);
        if (field) {
            if (!string(p, key, sizeof key)) return 0;
            ws(p);
            if (*p->s != ':') return 0;
            p->s++;
            ws(p);
        }
        if (field ? !field(p, key, ctx) : !item(p, ctx)) return 0;
        ws(p);
        if (*p->s == close) {
            p->s++;
            return 1;
        }
        if (*p->s != ',') return 0;
        p->s++;
    }
}

static int object(Parser *p, FieldFn field, void *ctx) {
    return container(p, field, NULL, ctx);
}

static int array(Parser *p, ItemFn item, void *ctx) {
    return container(p, NULL, item, ctx);
}

static int skipField(Parser *p, const char *key, void *ctx) {
    return value(p);
}

static int skipItem(Parser *p, void *ctx) {
    return value(p);
}

static int value(Parser *p) {
    double ignored;
    ws(p);
    switch (*p->s) {
        case '{': return object(p, skipField, NULL);
        case '[': return array(p, skipItem, NULL);
        case '"': return string(p, NULL, 0);
        case 't': return literal(p, "true");
        case 'f': return literal(p, "false");
        case 'n': return literal(p, "null");
        default: return number(p, &ignored);
    }
}

/* the numeric field among names[0..2] named key, else skipped */
static int numberField(Parser *p, const char *key, Graph *g, const char **names, double **targets) {
    for (int i = 0; i < 3 && names[i]; i++) {
        if (strcmp(key, names[i]) == 0) {
            g->seen |= 1 << i;
            return number(p, targets[i]);
        }
    }
    return value(p);
}

static int nodeField(Parser *p, const char *key, void *ctx) {
    Graph *g = ctx;
    Node *n = &g->nodes[g->nodeCount];
    const char *names[] = {"latitude", "longitude", "floor"};
    double *targets[] = {&n->lat, &n->lon, &n->floor};
    return numberField(p, key, g, names, targets);
}

static int edgeField(Parser *p, const char *key, void *ctx) {
    Graph *g = ctx;
    Edge *e = &g->edges[g->edgeCount];
    const char *names[] = {"begin", "end", NULL};
    double *targets[] = {&e->begin, &e->end, NULL};
    return numberField(p, key, g, names, targets);
}

/* makes room for one more element in a growing array */
static void *grow(void *items, int count, int *cap, size_t size) {
    if (count < *cap) return items;
    *cap = *cap * 2 + 16;
    return realloc(items, *cap * size);
}

static int nodeItem(Parser *p, void *ctx) {
    Graph *g = ctx;
    g->nodes = grow(g->nodes, g->nodeCount, &g->nodeCap, sizeof(Node));
    g->seen = 0;
    if (!object(p, nodeField, g) || g->seen != 7) return 0;
    g->nodeCount++;
    return 1;
}

static int edgeItem(Parser *p, void *ctx) {
    Graph *g = ctx;
    g->edges = grow(g->edges, g->edgeCount, &g->edgeCap, sizeof(Edge));
    g->seen = 0;
    if (!object(p, edgeField, g) || g->seen != 3) return 0;
    g->edgeCount++;
    return 1;
}

static int graphField(Parser *p, const char *key, void *ctx) {
    if (strcmp(key, "nodes") == 0) return array(p, nodeItem, ctx);
    if (strcmp(key, "edges") == 0) return array(p, edgeItem, ctx);
    return value(p);
}

static int validIndex(const Graph *g, double index) {
    return index >= 0 && index < g->nodeCount && index == floor(index);
}

static int parseGraph(const char *json, Graph *g) {
    Parser p = {json};
    if (!object(&p, graphField, g)) return GRAPH_INVALID_JSON;
    ws(&p);
    if (*p.s != '\0') return GRAPH_INVALID_JSON;
    if (g->nodeCount == 0) return GRAPH_NODES_NOT_FOUND;
    if (g->edgeCount == 0) return GRAPH_EDGES_NOT_FOUND;
    for (int i = 0; i < g->edgeCount; i++) {
        if (!validIndex(g, g->edges[i].begin) || !validIndex(g, g->edges[i].end)) return GRAPH_INVALID_NODE_INDEX;
    }
    return GRAPH_OK;
}

/* ---- geometry and routing ---- */

static double radians(double degrees) {
    return degrees * PI / 180;
}

static double distance(double lat1, double lon1, double lat2, double lon2) {
    double a = pow(sin(radians(lat2 - lat1) / 2), 2)
            + cos(radians(lat1)) * cos(radians(lat2)) * pow(sin(radians(lon2 - lon1) / 2), 2);
    return 2 * EARTH_RADIUS * asin(sqrt(a));
}

/* initial bearing from the first point to the second, degrees clockwise from north in [0, 360) */
static double bearing(double lat1, double lon1, double lat2, double lon2) {
    double dlon = radians(lon2 - lon1);
    double y = sin(dlon) * cos(radians(lat2));
    double x = cos(radians(lat1)) * sin(radians(lat2)) - sin(radians(lat1)) * cos(radians(lat2)) * cos(dlon);
    double degrees = atan2(y, x) * 180 / PI;
    return degrees < 0 ? degrees + 360 : degrees;
}

/* snaps the point to the nearest edge with both ends on its floor; 0 when the floor has none */
static int snap(const Graph *g, double lat, double lon, int floorLevel, Snap *out) {
    double best = INFINITY;
    double scale = cos(radians(lat)); /* metres east per metre north of one degree, locally */
    for (int i = 0; i < g->edgeCount; i++) {
        const Node *a = &g->nodes[(int) g->edges[i].begin];
        const Node *b = &g->nodes[(int) g->edges[i].end];
        if ((int) a->floor != floorLevel || (int) b->floor != floorLevel) continue;
        double ax = (a->lon - lon) * scale, ay = a->lat - lat;
        double dx = (b->lon - a->lon) * scale, dy = b->lat - a->lat;
        double length2 = dx * dx + dy * dy;
        double t = length2 > 0 ? -(ax * dx + ay * dy) / length2 : 0;
        t = t < 0 ? 0 : t > 1 ? 1 : t;
        double px = ax + t * dx, py = ay + t * dy;
        if (px * px + py * py < best) {
            best = px * px + py * py;
            out->set = 1;
            out->edge = i;
            out->lat = a->lat + t * (b->lat - a->lat);
            out->lon = a->lon + t * (b->lon - a->lon);
            out->floor = floorLevel;
        }
    }
    return best < INFINITY;
}

/* route points: the nodes, then the location (nodeCount) and the destination (nodeCount + 1) */
static void point(const Manager *m, int index, double *lat, double *lon, int *floorLevel) {
    const Graph *g = &m->graph;
    if (index < g->nodeCount) {
        *lat = g->nodes[index].lat;
        *lon = g->nodes[index].lon;
        *floorLevel = (int) g->nodes[index].floor;
    } else {
        const Snap *s = index == g->nodeCount ? &m->location : &m->destination;
        *lat = s->lat;
        *lon = s->lon;
        *floorLevel = s->floor;
    }
}

static double pointDistance(const Manager *m, int from, int to) {
    double lat1, lon1, lat2, lon2;
    int f1, f2;
    point(m, from, &lat1, &lon1, &f1);
    point(m, to, &lat2, &lon2, &f2);
    return distance(lat1, lon1, lat2, lon2);
}

static void relax(const Manager *m, double *dist, int *prev, int *prevEdge, int from, int to, int edge) {
    double d = dist[from] + pointDistance(m, from, to);
    if (d < dist[to]) {
        dist[to] = d;
        prev[to] = from;
        prevEdge[to] = edge;
    }
}

/* Dijkstra from the location to the destination; fills prev and prevEdge, returns 0 if unreachable */
static int shortestPath(const Manager *m, int *prev, int *prevEdge) {
    const Graph *g = &m->graph;
    int count = g->nodeCount + 2, location = g->nodeCount, destination = g->nodeCount + 1;
    double *dist = malloc(count * sizeof(double));
    char *done = calloc(count, 1);
    for (int i = 0; i < count; i++) dist[i] = INFINITY;
    dist[location] = 0;
    for (;;) {
        int u = -1;
        for (int i = 0; i < count; i++) {
            if (!done[i] && dist[i] < INFINITY && (u < 0 || dist[i] < dist[u])) u = i;
        }
        if (u < 0 || u == destination) break;
        done[u] = 1;
        const Edge *at = &g->edges[m->location.edge];
        const Edge *to = &g->edges[m->destination.edge];
        if (u == location) {
            relax(m, dist, prev, prevEdge, u, (int) at->begin, m->location.edge);
            relax(m, dist, prev, prevEdge, u, (int) at->end, m->location.edge);
            if (m->location.edge == m->destination.edge) relax(m, dist, prev, prevEdge, u, destination, m->location.edge);
            continue;
        }
        if (u == (int) to->begin || u == (int) to->end) relax(m, dist, prev, prevEdge, u, destination, m->destination.edge);
        for (int i = 0; i < g->edgeCount; i++) {
            if ((int) g->edges[i].begin == u) relax(m, dist, prev, prevEdge, u, (int) g->edges[i].end, i);
            if ((int) g->edges[i].end == u) relax(m, dist, prev, prevEdge, u, (int) g->edges[i].begin, i);
        }
    }
    int found = dist[destination] < INFINITY;
    free(dist);
    free(done);
    return found;
}

/* ---- JNI ---- */

static jobject routingPoint(JNIEnv *env, jclass cls, jmethodID init, const Manager *m, int index) {
    double lat, lon;
    int floorLevel;
    point(m, index, &lat, &lon, &floorLevel);
    return (*env)->NewObject(env, cls, init, lat, lon, floorLevel, index < m->graph.nodeCount ? index : -1);
}

JNIEXPORT jlong JNICALL Java_com_alrirex_algorithm_WayfindingManager_jnim_1initializeWayfindingManager(JNIEnv *env, jobject self) {
    return (jlong) (intptr_t) calloc(1, sizeof(Manager));
}

JNIEXPORT void JNICALL Java_com_alrirex_algorithm_WayfindingManager_jnim_1disposeWayfindingManager(JNIEnv *env, jobject self, jlong ptr) {
    Manager *m = (Manager *) (intptr_t) ptr;
    free(m->graph.nodes);
    free(m->graph.edges);
    free(m);
}

JNIEXPORT jint JNICALL Java_com_alrirex_algorithm_WayfindingManager_jnim_1setGraph(JNIEnv *env, jobject self, jlong ptr, jstring json) {
    Manager *m = (Manager *) (intptr_t) ptr;
    Graph g = {0};
    const char *text = (*env)->GetStringUTFChars(env, json, NULL);
    int status = parseGraph(text, &g);
    (*env)->ReleaseStringUTFChars(env, json, text);
    if (status != GRAPH_OK) {
        free(g.nodes);
        free(g.edges);
        return status;
    }
    free(m->graph.nodes);
    free(m->graph.edges);
    m->graph = g;
    m->location.set = 0;
    m->destination.set = 0;
    return GRAPH_OK;
}

JNIEXPORT jboolean JNICALL Java_com_alrirex_algorithm_WayfindingManager_jnim_1setDestination(JNIEnv *env, jobject self, jlong ptr, jdouble lat, jdouble lon, jint floorLevel) {
    Manager *m = (Manager *) (intptr_t) ptr;
    return (jboolean) snap(&m->graph, lat, lon, floorLevel, &m->destination);
}

JNIEXPORT jboolean JNICALL Java_com_alrirex_algorithm_WayfindingManager_jnim_1setLocation(JNIEnv *env, jobject self, jlong ptr, jdouble lat, jdouble lon, jint floorLevel) {
    Manager *m = (Manager *) (intptr_t) ptr;
    return (jboolean) snap(&m->graph, lat, lon, floorLevel, &m->location);
}

JNIEXPORT jobjectArray JNICALL Java_com_alrirex_algorithm_WayfindingManager_jnim_1getRoute(JNIEnv *env, jobject self, jlong ptr) {
    Manager *m = (Manager *) (intptr_t) ptr;
    if (!m->location.set || !m->destination.set) return NULL;
    int count = m->graph.nodeCount + 2, destination = m->graph.nodeCount + 1;
    int *prev = malloc(count * sizeof(int));
    int *prevEdge = malloc(count * sizeof(int));
    jobjectArray legs = NULL;
    if (shortestPath(m, prev, prevEdge)) {
        int n = 0;
        for (int i = destination; i != m->graph.nodeCount; i = prev[i]) n++;
        jclass cls = (*env)->FindClass(env, "com/alrirex/algorithm/RoutingLeg");
        jmethodID init = (*env)->GetMethodID(env, cls, "<init>",
                "(Lcom/alrirex/algorithm/RoutingPoint;Lcom/alrirex/algorithm/RoutingPoint;DDI)V");
        jclass pointClass = (*env)->FindClass(env, "com/alrirex/algorithm/RoutingPoint");
        jmethodID pointInit = (*env)->GetMethodID(env, pointClass, "<init>", "(DDII)V");
        legs = (*env)->NewObjectArray(env, n, cls, NULL);
        for (int i = destination; n > 0; i = prev[i]) {
            double lat1, lon1, lat2, lon2;
            int f1, f2;
            point(m, prev[i], &lat1, &lon1, &f1);
            point(m, i, &lat2, &lon2, &f2);
            jobject begin = routingPoint(env, pointClass, pointInit, m, prev[i]);
            jobject end = routingPoint(env, pointClass, pointInit, m, i);
            jobject leg = (*env)->NewObject(env, cls, init, begin, end,
                    distance(lat1, lon1, lat2, lon2), bearing(lat1, lon1, lat2, lon2), prevEdge[i]);
            (*env)->SetObjectArrayElement(env, legs, --n, leg);
            (*env)->DeleteLocalRef(env, begin);
            (*env)->DeleteLocalRef(env, end);
            (*env)->DeleteLocalRef(env, leg);
        }
    }
    free(prev);
    free(prevEdge);
    return legs;
}
