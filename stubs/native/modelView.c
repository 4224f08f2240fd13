/*
 * Stand-in for libmodelView.so, the device-side 3-D BIM renderer that net.pelsator.model loads with
 * System.loadLibrary("modelView") (YZModelData, YZModelLoader, YZElementQuerier, YZModelTool,
 * YZModelView, YZStateController, YZCameraManipulator, YZEffectSetting).
 *
 * It draws nothing; of a model file it reads only the entity uuids that its "entities:" line lists
 * (space separated) and the element parameters of its "property: <uuid> <group> <name>=<value>"
 * lines. It keeps the plain state the Java side sets and reads back, so calls answer consistently:
 *  - a data core holds the model, component and axis-grid files that were loaded (a file is known
 *    by its path, which also serves as its uuid) with the entities and parameters each lists; an
 *    attached view points at its data core;
 *  - a view core holds the camera (saved and restored as view state), manipulator, cube navigator,
 *    clip plane, measure mode, background, highlighted ("selected") ids, hidden items, colour
 *    covers, transparency and the trees it created;
 *  - a component tree lists one node per loaded model, named after the folder the model file is
 *    in; an axis tree one node per loaded axis grid. A node is checked (2) while shown, 0 when
 *    hidden.
 * An entity of a loaded model answers its element parameters: its "Basic" group holds its GUID and
 * the file's parameters of it; other parameter queries answer with empty maps and lists.
 * Handles are checked against the live cores, so a call through a freed handle does nothing.
 * One lock guards all state: the GL thread, the UI thread and loader threads call in.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

static pthread_mutex_t g_lock = PTHREAD_MUTEX_INITIALIZER;
#define LOCK() pthread_mutex_lock(&g_lock)
#define UNLOCK() pthread_mutex_unlock(&g_lock)

/* ---------- small containers ---------- */

typedef struct StrList {
    char **items;
    int count;
    int cap;
} StrList;

static int strlist_index(const StrList *l, const char *s) {
    for (int i = 0; i < l->count; i++) {
        if (strcmp(l->items[i], s) == 0) return i;
    }
    return -1;
}

static void strlist_add(StrList *l, const char *s) {
    if (strlist_index(l, s) >= 0) return;
    if (l->count == l->cap) {
        l->cap = l->cap ? l->cap * 2 : 8;
        l->items = realloc(l->items, sizeof(char *) * l->cap);
    }
    l->items[l->count++] = strdup(s);
}

static void strlist_clear(StrList *l) {
    for (int i = 0; i < l->count; i++) free(l->items[i]);
    l->count = 0;
}

static void strlist_free(StrList *l) {
    strlist_clear(l);
    free(l->items);
    l->items = NULL;
    l->cap = 0;
}

typedef struct IntSet {
    int *items;
    int count;
    int cap;
} IntSet;

static int intset_has(const IntSet *s, int v) {
    for (int i = 0; i < s->count; i++) {
        if (s->items[i] == v) return 1;
    }
    return 0;
}

static void intset_add(IntSet *s, int v) {
    if (intset_has(s, v)) return;
    if (s->count == s->cap) {
        s->cap = s->cap ? s->cap * 2 : 8;
        s->items = realloc(s->items, sizeof(int) * s->cap);
    }
    s->items[s->count++] = v;
}

static void intset_remove(IntSet *s, int v) {
    for (int i = 0; i < s->count; i++) {
        if (s->items[i] == v) {
            s->items[i] = s->items[--s->count];
            return;
        }
    }
}

static void intset_free(IntSet *s) {
    free(s->items);
    s->items = NULL;
    s->count = s->cap = 0;
}

/* ---------- cores ---------- */

/* A loaded file; gid is the node id its tree node carries; entities are the uuids it lists,
 * properties its "<uuid> <group> <name>=<value>" parameter lines. */
typedef struct Item {
    char *path;
    int gid;
    StrList entities;
    StrList properties;
    struct Item *next;
} Item;

typedef struct DataCore {
    Item *models;
    Item *components;
    Item *axisGrids;
    int nextGid;
    char *font;
    struct DataCore *next;
} DataCore;

typedef struct Tree {
    int axis;
    int *filter;   /* key types the tree groups by */
    int filterCount;
    struct Tree *next;
} Tree;

typedef struct ColorCover {
    char *room;
    int color;
    StrList ids;
    struct ColorCover *next;
} ColorCover;

typedef struct Camera {
    int manipulator;
    float yaw, pitch, distance;
    float target[3];
} Camera;

#define MANIPULATOR_DOT_ORBIT 0
#define DEFAULT_BACKGROUND ((int32_t) 0xFFFFFFFF)
#define VIEW_STATE_MAGIC 0x53565A59u /* "YZVS" */
#define VIEW_STATE_VERSION 1u

typedef struct ViewCore {
    DataCore *data;
    int surfaceWidth, surfaceHeight;
    long frames;
    int activeTouches;
    float lastTouchX, lastTouchY;

    Camera camera;
    int ignoreSmall;          /* manipulator leaves small elements out while moving */
    int optimization;
    int pickCallbackReady;

    int navigatorCreated;
    float navigator[4];
    int clipCreated, clipShown;
    int measureResources;
    int measureType, measureActive;
    char *font;

    int32_t background;
    int considerPickGroup;
    char *skybox;
    int captureRequests;

    StrList highlighted;
    StrList hiddenSelected;
    int hideUnselected;
    int componentsHidden, axisHidden;
    IntSet hiddenComponents, hiddenAxes;
    int transparent, transparentAll;
    float transparency;
    ColorCover *covers;
    Tree *trees;

    struct ViewCore *next;
} ViewCore;

static DataCore *g_datas;
static ViewCore *g_views;
static int g_language;

static DataCore *live_data(jlong handle) {
    for (DataCore *d = g_datas; d; d = d->next) {
        if ((jlong) (intptr_t) d == handle) return d;
    }
    return NULL;
}

static ViewCore *live_view(jlong handle) {
    for (ViewCore *v = g_views; v; v = v->next) {
        if ((jlong) (intptr_t) v == handle) return v;
    }
    return NULL;
}

static jlong get_ptr(JNIEnv *env, jobject obj, const char *field) {
    if (obj == NULL) return 0;
    jclass cls = (*env)->GetObjectClass(env, obj);
    jfieldID fid = (*env)->GetFieldID(env, cls, field, "J");
    (*env)->DeleteLocalRef(env, cls);
    if (fid == NULL) {
        (*env)->ExceptionClear(env);
        return 0;
    }
    return (*env)->GetLongField(env, obj, fid);
}

static void set_ptr(JNIEnv *env, jobject obj, const char *field, jlong value) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    jfieldID fid = (*env)->GetFieldID(env, cls, field, "J");
    (*env)->DeleteLocalRef(env, cls);
    if (fid != NULL) (*env)->SetLongField(env, obj, fid, value);
}

/* The data core behind a YZModelData, YZModelLoader or YZElementQuerier; NULL when freed. */
static DataCore *data_of(JNIEnv *env, jobject self) {
    return live_data(get_ptr(env, self, "m_dataCorePtr"));
}

/* The view core behind a YZModelView or one of its controllers; NULL when freed. */
static ViewCore *view_of(JNIEnv *env, jobject self) {
    return live_view(get_ptr(env, self, "m_viewCorePtr"));
}

static char *jstr_dup(JNIEnv *env, jstring s) {
    if (s == NULL) return NULL;
    const char *utf = (*env)->GetStringUTFChars(env, s, NULL);
    if (utf == NULL) return NULL;
    char *copy = strdup(utf);
    (*env)->ReleaseStringUTFChars(env, s, utf);
    return copy;
}

static void replace_str(char **slot, char *value) {
    free(*slot);
    *slot = value;
}

static int file_readable(const char *path) {
    return path != NULL && path[0] != '\0' && access(path, R_OK) == 0;
}

/* Whether the AssetManager can open the asset (asks AssetManager.open, then closes the stream). */
static int asset_exists(JNIEnv *env, jobject assets, const char *name) {
    if (assets == NULL || name == NULL) return 0;
    jclass cls = (*env)->GetObjectClass(env, assets);
    jmethodID open = (*env)->GetMethodID(env, cls, "open", "(Ljava/lang/String;)Ljava/io/InputStream;");
    (*env)->DeleteLocalRef(env, cls);
    if (open == NULL) {
        (*env)->ExceptionClear(env);
        return 0;
    }
    jstring jname = (*env)->NewStringUTF(env, name);
    jobject stream = (*env)->CallObjectMethod(env, assets, open, jname);
    (*env)->DeleteLocalRef(env, jname);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return 0;
    }
    if (stream == NULL) return 0;
    jclass scls = (*env)->GetObjectClass(env, stream);
    jmethodID close = (*env)->GetMethodID(env, scls, "close", "()V");
    if (close != NULL) (*env)->CallVoidMethod(env, stream, close);
    if ((*env)->ExceptionCheck(env)) (*env)->ExceptionClear(env);
    (*env)->DeleteLocalRef(env, scls);
    (*env)->DeleteLocalRef(env, stream);
    return 1;
}

static int jasset_exists(JNIEnv *env, jobject assets, jstring name) {
    char *n = jstr_dup(env, name);
    int ok = asset_exists(env, assets, n);
    free(n);
    return ok;
}

static jobject new_array_list(JNIEnv *env) {
    jclass cls = (*env)->FindClass(env, "java/util/ArrayList");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "()V");
    jobject list = (*env)->NewObject(env, cls, ctor);
    (*env)->DeleteLocalRef(env, cls);
    return list;
}

static jobject new_hash_map(JNIEnv *env) {
    jclass cls = (*env)->FindClass(env, "java/util/HashMap");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "()V");
    jobject map = (*env)->NewObject(env, cls, ctor);
    (*env)->DeleteLocalRef(env, cls);
    return map;
}

static jobject strlist_to_java(JNIEnv *env, const StrList *l) {
    jobject list = new_array_list(env);
    jclass cls = (*env)->GetObjectClass(env, list);
    jmethodID add = (*env)->GetMethodID(env, cls, "add", "(Ljava/lang/Object;)Z");
    (*env)->DeleteLocalRef(env, cls);
    for (int i = 0; i < l->count; i++) {
        jstring s = (*env)->NewStringUTF(env, l->items[i]);
        (*env)->CallBooleanMethod(env, list, add, s);
        (*env)->DeleteLocalRef(env, s);
    }
    return list;
}

/* Copies a java.util.List of strings; null entries are skipped. */
static void java_to_strlist(JNIEnv *env, jobject list, StrList *out) {
    if (list == NULL) return;
    jclass cls = (*env)->FindClass(env, "java/util/List");
    jmethodID size = (*env)->GetMethodID(env, cls, "size", "()I");
    jmethodID get = (*env)->GetMethodID(env, cls, "get", "(I)Ljava/lang/Object;");
    (*env)->DeleteLocalRef(env, cls);
    jint n = (*env)->CallIntMethod(env, list, size);
    for (jint i = 0; i < n; i++) {
        jstring s = (jstring) (*env)->CallObjectMethod(env, list, get, i);
        if (s != NULL) {
            char *c = jstr_dup(env, s);
            if (c) {
                strlist_add(out, c);
                free(c);
            }
            (*env)->DeleteLocalRef(env, s);
        }
    }
}

/* ---------- loaded files ---------- */

static Item *item_find(Item *head, const char *path) {
    for (Item *i = head; i; i = i->next) {
        if (strcmp(i->path, path) == 0) return i;
    }
    return NULL;
}

/* Reads the uuids of the file's "entities:" line into out, and its "property:" lines into props. */
static void read_entities(const char *path, StrList *out, StrList *props) {
    FILE *f = fopen(path, "r");
    if (f == NULL) return;
    char *line = NULL;
    size_t cap = 0;
    while (getline(&line, &cap, f) != -1) {
        if (strncmp(line, "property:", 9) == 0) {
            char *p = line + 9 + strspn(line + 9, " \t");
            p[strcspn(p, "\r\n")] = '\0';
            strlist_add(props, p);
            continue;
        }
        if (strncmp(line, "entities:", 9) != 0) continue;
        char *save = NULL;
        for (char *tok = strtok_r(line + 9, " \t\r\n", &save); tok; tok = strtok_r(NULL, " \t\r\n", &save)) {
            strlist_add(out, tok);
        }
    }
    free(line);
    fclose(f);
}

/* The loaded file that lists the entity, or NULL. */
static Item *item_of_entity(Item *head, const char *uuid) {
    for (Item *i = head; i; i = i->next) {
        if (strlist_index(&i->entities, uuid) >= 0) return i;
    }
    return NULL;
}

/* Adds a readable file once; 1 when it is loaded, -1 when it cannot be read. */
static int item_load(DataCore *d, Item **head, const char *path) {
    if (!file_readable(path)) return -1;
    if (item_find(*head, path)) return 1;
    Item *item = calloc(1, sizeof(Item));
    item->path = strdup(path);
    item->gid = ++d->nextGid;
    read_entities(path, &item->entities, &item->properties);
    Item **tail = head;
    while (*tail) tail = &(*tail)->next;
    *tail = item;
    return 1;
}

static int item_unload(Item **head, const char *path) {
    for (Item **p = head; *p; p = &(*p)->next) {
        if (strcmp((*p)->path, path) == 0) {
            Item *gone = *p;
            *p = gone->next;
            free(gone->path);
            strlist_free(&gone->entities);
            strlist_free(&gone->properties);
            free(gone);
            return 1;
        }
    }
    return 0;
}

static void item_clear(Item **head) {
    while (*head) {
        Item *gone = *head;
        *head = gone->next;
        free(gone->path);
        strlist_free(&gone->entities);
        strlist_free(&gone->properties);
        free(gone);
    }
}

/* A model file is named after the folder it sits in, e.g. ".../<id>/model.yz" gives "<id>". */
static char *item_name(const char *path) {
    const char *end = strrchr(path, '/');
    if (end == NULL || end == path) return strdup(end ? end + 1 : path);
    const char *start = end - 1;
    while (start > path && *(start - 1) != '/') start--;
    size_t len = (size_t) (end - start);
    char *name = malloc(len + 1);
    memcpy(name, start, len);
    name[len] = '\0';
    return name;
}

/* ---------- view helpers ---------- */

static void camera_home(Camera *c) {
    c->manipulator = MANIPULATOR_DOT_ORBIT;
    c->yaw = 45.0f;
    c->pitch = 35.264f;
    c->distance = 1.0f;
    c->target[0] = c->target[1] = c->target[2] = 0.0f;
}

static void covers_clear(ViewCore *v) {
    while (v->covers) {
        ColorCover *gone = v->covers;
        v->covers = gone->next;
        free(gone->room);
        strlist_free(&gone->ids);
        free(gone);
    }
}

static Tree *tree_of(ViewCore *v, jlong handle) {
    for (Tree *t = v->trees; t; t = t->next) {
        if ((jlong) (intptr_t) t == handle) return t;
    }
    return NULL;
}

static void view_free(ViewCore *v) {
    strlist_free(&v->highlighted);
    strlist_free(&v->hiddenSelected);
    intset_free(&v->hiddenComponents);
    intset_free(&v->hiddenAxes);
    covers_clear(v);
    while (v->trees) {
        Tree *gone = v->trees;
        v->trees = gone->next;
        free(gone->filter);
        free(gone);
    }
    free(v->font);
    free(v->skybox);
    free(v);
}

static void put_u32(unsigned char *p, uint32_t v) {
    p[0] = (unsigned char) v;
    p[1] = (unsigned char) (v >> 8);
    p[2] = (unsigned char) (v >> 16);
    p[3] = (unsigned char) (v >> 24);
}

static uint32_t get_u32(const unsigned char *p) {
    return (uint32_t) p[0] | ((uint32_t) p[1] << 8) | ((uint32_t) p[2] << 16) | ((uint32_t) p[3] << 24);
}

static void put_f32(unsigned char *p, float f) {
    uint32_t v;
    memcpy(&v, &f, 4);
    put_u32(p, v);
}

static float get_f32(const unsigned char *p) {
    uint32_t v = get_u32(p);
    float f;
    memcpy(&f, &v, 4);
    return f;
}

#define VIEW_STATE_SIZE (4 * 9)

/* ======================= YZModelData ======================= */

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelData_nativeInit(JNIEnv *env, jobject self) {
    DataCore *d = calloc(1, sizeof(DataCore));
    LOCK();
    d->next = g_datas;
    g_datas = d;
    UNLOCK();
    set_ptr(env, self, "m_dataCorePtr", (jlong) (intptr_t) d);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelData_nativeDestructor(JNIEnv *env, jobject self) {
    LOCK();
    DataCore *d = data_of(env, self);
    if (d) {
        for (DataCore **p = &g_datas; *p; p = &(*p)->next) {
            if (*p == d) {
                *p = d->next;
                break;
            }
        }
        for (ViewCore *v = g_views; v; v = v->next) {
            if (v->data == d) v->data = NULL;
        }
        item_clear(&d->models);
        item_clear(&d->components);
        item_clear(&d->axisGrids);
        free(d->font);
        free(d);
    }
    UNLOCK();
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelData_nativeAttachView(JNIEnv *env, jobject self, jobject view) {
    LOCK();
    DataCore *d = data_of(env, self);
    ViewCore *v = view_of(env, view);
    if (d && v) v->data = d;
    UNLOCK();
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelData_nativedetachView(JNIEnv *env, jobject self, jobject view) {
    LOCK();
    DataCore *d = data_of(env, self);
    ViewCore *v = view_of(env, view);
    if (d && v && v->data == d) v->data = NULL;
    UNLOCK();
}

/* ======================= YZModelLoader ======================= */

JNIEXPORT jint JNICALL Java_net_pelsator_model_YZModelLoader_nativeLoadModel(JNIEnv *env, jobject self, jstring path, jboolean asyncUI) {
    (void) asyncUI;
    char *p = jstr_dup(env, path);
    LOCK();
    DataCore *d = data_of(env, self);
    int res = (d && p) ? item_load(d, &d->models, p) : -1;
    UNLOCK();
    free(p);
    return res;
}

/* Loads every readable file of the list; -1 when the list is empty or any file cannot be read. */
JNIEXPORT jint JNICALL Java_net_pelsator_model_YZModelLoader_nativeLoadModelList(JNIEnv *env, jobject self, jobject paths, jboolean asyncUI) {
    (void) asyncUI;
    StrList list = {0};
    java_to_strlist(env, paths, &list);
    LOCK();
    DataCore *d = data_of(env, self);
    int res = (d && list.count > 0) ? 1 : -1;
    if (d) {
        for (int i = 0; i < list.count; i++) {
            if (item_load(d, &d->models, list.items[i]) != 1) res = -1;
        }
    }
    UNLOCK();
    strlist_free(&list);
    return res;
}

JNIEXPORT jboolean JNICALL Java_net_pelsator_model_YZModelLoader_nativeCloseModel(JNIEnv *env, jobject self, jstring uuid) {
    char *u = jstr_dup(env, uuid);
    LOCK();
    DataCore *d = data_of(env, self);
    int res = (d && u) ? item_unload(&d->models, u) : 0;
    UNLOCK();
    free(u);
    return res ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_net_pelsator_model_YZModelLoader_nativeCloseAllModel(JNIEnv *env, jobject self) {
    LOCK();
    DataCore *d = data_of(env, self);
    if (d) item_clear(&d->models);
    UNLOCK();
    return d ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jint JNICALL Java_net_pelsator_model_YZModelLoader_nativeLoadComponent(JNIEnv *env, jobject self, jstring path) {
    char *p = jstr_dup(env, path);
    LOCK();
    DataCore *d = data_of(env, self);
    int res = (d && p) ? item_load(d, &d->components, p) : -1;
    UNLOCK();
    free(p);
    return res;
}

JNIEXPORT jint JNICALL Java_net_pelsator_model_YZModelLoader_nativeUnLoadComponent(JNIEnv *env, jobject self, jstring guid) {
    char *g = jstr_dup(env, guid);
    LOCK();
    DataCore *d = data_of(env, self);
    int res = (d && g && item_unload(&d->components, g)) ? 1 : -1;
    UNLOCK();
    free(g);
    return res;
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelLoader_nativeUnLoadAllComponent(JNIEnv *env, jobject self) {
    LOCK();
    DataCore *d = data_of(env, self);
    if (d) item_clear(&d->components);
    UNLOCK();
}

JNIEXPORT jint JNICALL Java_net_pelsator_model_YZModelLoader_nativeLoadAxisGrid(JNIEnv *env, jobject self, jstring path) {
    char *p = jstr_dup(env, path);
    LOCK();
    DataCore *d = data_of(env, self);
    int res = (d && p) ? item_load(d, &d->axisGrids, p) : -1;
    UNLOCK();
    free(p);
    return res;
}

JNIEXPORT jint JNICALL Java_net_pelsator_model_YZModelLoader_nativeUnLoadAxisGrid(JNIEnv *env, jobject self, jstring guid) {
    char *g = jstr_dup(env, guid);
    LOCK();
    DataCore *d = data_of(env, self);
    int res = (d && g && item_unload(&d->axisGrids, g)) ? 1 : -1;
    UNLOCK();
    free(g);
    return res;
}

/* The path of the loaded file known by this uuid, or of the loaded model listing this entity; else null. */
JNIEXPORT jstring JNICALL Java_net_pelsator_model_YZModelLoader_nativeModelPathByGUID(JNIEnv *env, jobject self, jstring guid) {
    char *g = jstr_dup(env, guid);
    jstring res = NULL;
    LOCK();
    DataCore *d = data_of(env, self);
    if (d && g) {
        Item *found = item_find(d->models, g);
        if (!found) found = item_find(d->components, g);
        if (!found) found = item_find(d->axisGrids, g);
        if (!found) found = item_of_entity(d->models, g);
        if (found) res = (*env)->NewStringUTF(env, found->path);
    }
    UNLOCK();
    free(g);
    return res;
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelLoader_nativeUnLoadAllAxisGrid(JNIEnv *env, jobject self) {
    LOCK();
    DataCore *d = data_of(env, self);
    if (d) item_clear(&d->axisGrids);
    UNLOCK();
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelLoader_nativeSetFontTypeFromAssets(JNIEnv *env, jobject self, jobject assets, jstring fontName) {
    char *name = jstr_dup(env, fontName);
    LOCK();
    DataCore *d = data_of(env, self);
    if (d && asset_exists(env, assets, name)) {
        replace_str(&d->font, name);
        name = NULL;
    }
    UNLOCK();
    free(name);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelLoader_nativeSetFontType(JNIEnv *env, jobject self, jstring fontPath) {
    char *path = jstr_dup(env, fontPath);
    LOCK();
    DataCore *d = data_of(env, self);
    if (d && file_readable(path)) {
        replace_str(&d->font, path);
        path = NULL;
    }
    UNLOCK();
    free(path);
}

/* ======================= YZElementQuerier ======================= */
/* An entity of a loaded model has {"Basic": {"GUID": uuid, ...}} and the groups of its file's
 * "property:" lines; other elements have no parameters. */

static void map_put(JNIEnv *env, jobject map, jobject key, jobject value) {
    jclass cls = (*env)->GetObjectClass(env, map);
    jmethodID put = (*env)->GetMethodID(env, cls, "put", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
    (*env)->DeleteLocalRef(env, cls);
    jobject old = (*env)->CallObjectMethod(env, map, put, key, value);
    if (old) (*env)->DeleteLocalRef(env, old);
}

/* The group's map in map, put there (empty) when missing. */
static jobject group_map(JNIEnv *env, jobject map, const char *name) {
    jclass cls = (*env)->GetObjectClass(env, map);
    jmethodID get = (*env)->GetMethodID(env, cls, "get", "(Ljava/lang/Object;)Ljava/lang/Object;");
    (*env)->DeleteLocalRef(env, cls);
    jstring key = (*env)->NewStringUTF(env, name);
    jobject group = (*env)->CallObjectMethod(env, map, get, key);
    if (group == NULL) {
        group = new_hash_map(env);
        map_put(env, map, key, group);
    }
    (*env)->DeleteLocalRef(env, key);
    return group;
}

JNIEXPORT jobject JNICALL Java_net_pelsator_model_YZElementQuerier_nativeGetElementParameter(JNIEnv *env, jobject self, jstring uuid, jboolean origin) {
    (void) origin;
    char *u = jstr_dup(env, uuid);
    StrList props = {0};
    LOCK();
    DataCore *d = data_of(env, self);
    Item *item = (d && u) ? item_of_entity(d->models, u) : NULL;
    if (item) {
        size_t len = strlen(u);
        for (int i = 0; i < item->properties.count; i++) {
            const char *p = item->properties.items[i];
            if (strncmp(p, u, len) == 0 && p[len] == ' ') strlist_add(&props, p + len + 1);
        }
    }
    UNLOCK();
    free(u);
    jobject map = new_hash_map(env);
    if (item) {
        jobject basic = group_map(env, map, "Basic");
        jstring guidKey = (*env)->NewStringUTF(env, "GUID");
        map_put(env, basic, guidKey, uuid);
        (*env)->DeleteLocalRef(env, guidKey);
        (*env)->DeleteLocalRef(env, basic);
        /* Each line: <group> <name>=<value>; the name runs to the first '='. */
        for (int i = 0; i < props.count; i++) {
            char *group = props.items[i] + strspn(props.items[i], " \t");
            char *name = strchr(group, ' ');
            char *value = name ? strchr(name, '=') : NULL;
            if (value == NULL) continue;
            *name++ = '\0';
            *value++ = '\0';
            jobject params = group_map(env, map, group);
            jstring key = (*env)->NewStringUTF(env, name);
            jstring val = (*env)->NewStringUTF(env, value);
            map_put(env, params, key, val);
            (*env)->DeleteLocalRef(env, key);
            (*env)->DeleteLocalRef(env, val);
            (*env)->DeleteLocalRef(env, params);
        }
    }
    strlist_free(&props);
    return map;
}

JNIEXPORT jobject JNICALL Java_net_pelsator_model_YZElementQuerier_nativeGetComponentParameter(JNIEnv *env, jobject self, jstring uuid, jboolean origin) {
    (void) self; (void) uuid; (void) origin;
    return new_hash_map(env);
}

JNIEXPORT jobject JNICALL Java_net_pelsator_model_YZElementQuerier_nativeGetModelGroupParameter(JNIEnv *env, jobject self, jstring uuid, jboolean origin) {
    (void) self; (void) uuid; (void) origin;
    return new_hash_map(env);
}

JNIEXPORT jobject JNICALL Java_net_pelsator_model_YZElementQuerier_nativeGetGroupRelParameter(JNIEnv *env, jobject self, jstring uuid, jboolean origin) {
    (void) self; (void) uuid; (void) origin;
    return new_array_list(env);
}

JNIEXPORT jobject JNICALL Java_net_pelsator_model_YZElementQuerier_nativeGetAssemblyParameter(JNIEnv *env, jobject self, jstring uuid, jboolean origin) {
    (void) self; (void) uuid; (void) origin;
    return new_hash_map(env);
}

JNIEXPORT jobject JNICALL Java_net_pelsator_model_YZElementQuerier_nativeGetAssemblyRelParameter(JNIEnv *env, jobject self, jstring uuid, jboolean origin) {
    (void) self; (void) uuid; (void) origin;
    return new_array_list(env);
}

JNIEXPORT jobject JNICALL Java_net_pelsator_model_YZElementQuerier_nativeGetParameterGroupName(JNIEnv *env, jobject self) {
    (void) self;
    return new_array_list(env);
}

/* ======================= YZModelTool ======================= */
/* Without the engine's classification table a type code is named by its decimal digits, and
 * only such digits turn back into a code; 0 means unknown. */

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelTool_nativeSetLanguageType(JNIEnv *env, jclass cls, jint type) {
    (void) env; (void) cls;
    LOCK();
    g_language = type;
    UNLOCK();
}

JNIEXPORT jint JNICALL Java_net_pelsator_model_YZModelTool_nativeGetLanguageType(JNIEnv *env, jclass cls) {
    (void) env; (void) cls;
    LOCK();
    int language = g_language;
    UNLOCK();
    return language;
}

static jstring code_name(JNIEnv *env, jint type) {
    char buf[16];
    snprintf(buf, sizeof(buf), "%d", (int) type);
    return (*env)->NewStringUTF(env, buf);
}

static jint code_of(JNIEnv *env, jstring name) {
    char *s = jstr_dup(env, name);
    jint code = 0;
    if (s && s[0] != '\0' && strlen(s) <= 9) {
        int digits = 1;
        for (const char *c = s; *c; c++) {
            if (*c < '0' || *c > '9') digits = 0;
        }
        if (digits) code = (jint) atoi(s);
    }
    free(s);
    return code;
}

JNIEXPORT jstring JNICALL Java_net_pelsator_model_YZModelTool_nativeGetCategoryTypeName(JNIEnv *env, jclass cls, jint type) {
    (void) cls;
    return code_name(env, type);
}

JNIEXPORT jstring JNICALL Java_net_pelsator_model_YZModelTool_nativeGetDomainTypeName(JNIEnv *env, jclass cls, jint type) {
    (void) cls;
    return code_name(env, type);
}

JNIEXPORT jint JNICALL Java_net_pelsator_model_YZModelTool_nativeGetCategoryType(JNIEnv *env, jclass cls, jstring name) {
    (void) cls;
    return code_of(env, name);
}

JNIEXPORT jint JNICALL Java_net_pelsator_model_YZModelTool_nativeGetDomainType(JNIEnv *env, jclass cls, jstring name) {
    (void) cls;
    return code_of(env, name);
}

/* ======================= YZModelView ======================= */

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelView_nativeInit(JNIEnv *env, jobject self) {
    ViewCore *v = calloc(1, sizeof(ViewCore));
    camera_home(&v->camera);
    v->background = DEFAULT_BACKGROUND;
    v->transparency = 1.0f;
    LOCK();
    v->next = g_views;
    g_views = v;
    UNLOCK();
    set_ptr(env, self, "m_viewCorePtr", (jlong) (intptr_t) v);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelView_nativeDestructor(JNIEnv *env, jobject self) {
    LOCK();
    ViewCore *v = view_of(env, self);
    if (v) {
        for (ViewCore **p = &g_views; *p; p = &(*p)->next) {
            if (*p == v) {
                *p = v->next;
                break;
            }
        }
        view_free(v);
    }
    UNLOCK();
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelView_nativeUnbindData(JNIEnv *env, jobject self) {
    LOCK();
    ViewCore *v = view_of(env, self);
    if (v) v->data = NULL;
    UNLOCK();
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelView_nativeSurfaceCreated(JNIEnv *env, jobject self) {
    LOCK();
    ViewCore *v = view_of(env, self);
    if (v) v->frames = 0;
    UNLOCK();
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelView_nativeSurfaceChanged(JNIEnv *env, jobject self, jint width, jint height) {
    LOCK();
    ViewCore *v = view_of(env, self);
    if (v) {
        v->surfaceWidth = width;
        v->surfaceHeight = height;
    }
    UNLOCK();
}

/* Nothing is drawn; the frame is only counted. */
JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelView_nativeDrawFrame(JNIEnv *env, jobject self) {
    LOCK();
    ViewCore *v = view_of(env, self);
    if (v) v->frames++;
    UNLOCK();
}

/* Touch bookkeeping: how many fingers are down and where the last reported one is. */
enum { TOUCH_BEGAN, TOUCH_MOVED, TOUCH_ENDED, TOUCH_CANCELLED };

static void touches(JNIEnv *env, jobject self, jobjectArray array, int phase) {
    jsize n = array ? (*env)->GetArrayLength(env, array) : 0;
    float x = 0, y = 0;
    if (n > 0) {
        jobject t = (*env)->GetObjectArrayElement(env, array, n - 1);
        jclass cls = (*env)->GetObjectClass(env, t);
        jfieldID fx = (*env)->GetFieldID(env, cls, "x", "F");
        jfieldID fy = (*env)->GetFieldID(env, cls, "y", "F");
        if (fx && fy) {
            x = (*env)->GetFloatField(env, t, fx);
            y = (*env)->GetFloatField(env, t, fy);
        } else {
            (*env)->ExceptionClear(env);
        }
        (*env)->DeleteLocalRef(env, cls);
        (*env)->DeleteLocalRef(env, t);
    }
    LOCK();
    ViewCore *v = view_of(env, self);
    if (v) {
        switch (phase) {
            case TOUCH_BEGAN:
                v->activeTouches += n;
                break;
            case TOUCH_ENDED:
                v->activeTouches -= n;
                if (v->activeTouches < 0) v->activeTouches = 0;
                break;
            case TOUCH_CANCELLED:
                v->activeTouches = 0;
                break;
            default:
                break;
        }
        if (n > 0) {
            v->lastTouchX = x;
            v->lastTouchY = y;
        }
    }
    UNLOCK();
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelView_nativeTouchesBegan(JNIEnv *env, jobject self, jobjectArray t) {
    touches(env, self, t, TOUCH_BEGAN);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelView_nativeTouchesMoved(JNIEnv *env, jobject self, jobjectArray t) {
    touches(env, self, t, TOUCH_MOVED);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelView_nativeTouchesEnded(JNIEnv *env, jobject self, jobjectArray t) {
    touches(env, self, t, TOUCH_ENDED);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelView_nativeTouchesCancelled(JNIEnv *env, jobject self, jobjectArray t) {
    touches(env, self, t, TOUCH_CANCELLED);
}

/* The camera as bytes: magic, version, manipulator, yaw, pitch, distance, target x/y/z. */
JNIEXPORT jbyteArray JNICALL Java_net_pelsator_model_YZModelView_nativeSaveViewState(JNIEnv *env, jobject self) {
    unsigned char buf[VIEW_STATE_SIZE];
    LOCK();
    ViewCore *v = view_of(env, self);
    Camera c;
    if (v) {
        c = v->camera;
    } else {
        camera_home(&c);
    }
    UNLOCK();
    put_u32(buf, VIEW_STATE_MAGIC);
    put_u32(buf + 4, VIEW_STATE_VERSION);
    put_u32(buf + 8, (uint32_t) c.manipulator);
    put_f32(buf + 12, c.yaw);
    put_f32(buf + 16, c.pitch);
    put_f32(buf + 20, c.distance);
    put_f32(buf + 24, c.target[0]);
    put_f32(buf + 28, c.target[1]);
    put_f32(buf + 32, c.target[2]);
    jbyteArray out = (*env)->NewByteArray(env, VIEW_STATE_SIZE);
    (*env)->SetByteArrayRegion(env, out, 0, VIEW_STATE_SIZE, (const jbyte *) buf);
    return out;
}

/* Bytes not written by nativeSaveViewState are ignored. */
JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelView_nativeLoadViewState(JNIEnv *env, jobject self, jbyteArray data) {
    if (data == NULL || (*env)->GetArrayLength(env, data) != VIEW_STATE_SIZE) return;
    unsigned char buf[VIEW_STATE_SIZE];
    (*env)->GetByteArrayRegion(env, data, 0, VIEW_STATE_SIZE, (jbyte *) buf);
    if (get_u32(buf) != VIEW_STATE_MAGIC || get_u32(buf + 4) != VIEW_STATE_VERSION) return;
    LOCK();
    ViewCore *v = view_of(env, self);
    if (v) {
        v->camera.manipulator = (int) get_u32(buf + 8);
        v->camera.yaw = get_f32(buf + 12);
        v->camera.pitch = get_f32(buf + 16);
        v->camera.distance = get_f32(buf + 20);
        v->camera.target[0] = get_f32(buf + 24);
        v->camera.target[1] = get_f32(buf + 28);
        v->camera.target[2] = get_f32(buf + 32);
    }
    UNLOCK();
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZModelView_nativeSetOptimization(JNIEnv *env, jobject self, jboolean open) {
    LOCK();
    ViewCore *v = view_of(env, self);
    if (v) v->optimization = open ? 1 : 0;
    UNLOCK();
}

/* ======================= YZStateController ======================= */

/* Runs the statements on the caller's view core, under the lock, when the core is alive. */
#define VIEW_SET(...)                       \
    do {                                    \
        LOCK();                             \
        ViewCore *v = view_of(env, self);   \
        if (v) { __VA_ARGS__; }             \
        UNLOCK();                           \
    } while (0)

JNIEXPORT jlong JNICALL Java_net_pelsator_model_YZStateController_nativeCreateCompTree(JNIEnv *env, jobject self, jintArray state) {
    jsize n = state ? (*env)->GetArrayLength(env, state) : 0;
    Tree *t = calloc(1, sizeof(Tree));
    if (n > 0) {
        t->filter = malloc(sizeof(int) * n);
        jint *vals = (*env)->GetIntArrayElements(env, state, NULL);
        for (jsize i = 0; i < n; i++) t->filter[i] = vals[i];
        (*env)->ReleaseIntArrayElements(env, state, vals, JNI_ABORT);
        t->filterCount = n;
    }
    LOCK();
    ViewCore *v = view_of(env, self);
    if (v) {
        t->next = v->trees;
        v->trees = t;
    }
    UNLOCK();
    if (!v) {
        free(t->filter);
        free(t);
        return 0;
    }
    return (jlong) (intptr_t) t;
}

JNIEXPORT jlong JNICALL Java_net_pelsator_model_YZStateController_nativeCreateAxisTree(JNIEnv *env, jobject self) {
    Tree *t = calloc(1, sizeof(Tree));
    t->axis = 1;
    LOCK();
    ViewCore *v = view_of(env, self);
    if (v) {
        t->next = v->trees;
        v->trees = t;
    }
    UNLOCK();
    if (!v) {
        free(t);
        return 0;
    }
    return (jlong) (intptr_t) t;
}

/* Fills the root through the controller's createNode and addChildNode: one node per loaded
 * model (component tree) or axis grid (axis tree), checked while shown. */
JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeConstructTree(JNIEnv *env, jobject self, jobject root, jlong treePtr) {
    if (root == NULL) return;
    jclass cls = (*env)->GetObjectClass(env, self);
    jmethodID createNode = (*env)->GetMethodID(env, cls, "createNode", "(ILjava/lang/String;I)Lnet/pelsator/model/TreeNode;");
    jmethodID addChild = (*env)->GetMethodID(env, cls, "addChildNode", "(Lnet/pelsator/model/TreeNode;Lnet/pelsator/model/TreeNode;)V");
    (*env)->DeleteLocalRef(env, cls);
    if (createNode == NULL || addChild == NULL) {
        (*env)->ExceptionClear(env);
        return;
    }
    /* Copy what the nodes need, then call Java without holding the lock. */
    int count = 0;
    int *gids = NULL, *states = NULL;
    char **names = NULL;
    LOCK();
    ViewCore *v = view_of(env, self);
    Tree *t = v ? tree_of(v, treePtr) : NULL;
    if (t && v->data) {
        Item *head = t->axis ? v->data->axisGrids : v->data->models;
        for (Item *i = head; i; i = i->next) count++;
        gids = malloc(sizeof(int) * (count ? count : 1));
        states = malloc(sizeof(int) * (count ? count : 1));
        names = malloc(sizeof(char *) * (count ? count : 1));
        int k = 0;
        for (Item *i = head; i; i = i->next, k++) {
            int hidden = t->axis ? (v->axisHidden || intset_has(&v->hiddenAxes, i->gid))
                                 : (v->componentsHidden || intset_has(&v->hiddenComponents, i->gid));
            gids[k] = i->gid;
            states[k] = hidden ? 0 : 2;
            names[k] = item_name(i->path);
        }
    }
    UNLOCK();
    for (int k = 0; k < count; k++) {
        jstring name = (*env)->NewStringUTF(env, names[k]);
        jobject node = (*env)->CallObjectMethod(env, self, createNode, gids[k], name, states[k]);
        if (node != NULL) {
            (*env)->CallVoidMethod(env, self, addChild, root, node);
            (*env)->DeleteLocalRef(env, node);
        }
        (*env)->DeleteLocalRef(env, name);
        free(names[k]);
        if ((*env)->ExceptionCheck(env)) {
            for (int r = k + 1; r < count; r++) free(names[r]);
            break;
        }
    }
    free(gids);
    free(states);
    free(names);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeShowAllHide(JNIEnv *env, jobject self, jboolean axis) {
    VIEW_SET(
        v->componentsHidden = 0;
        v->hiddenComponents.count = 0;
        strlist_clear(&v->hiddenSelected);
        v->hideUnselected = 0;
        if (axis) {
            v->axisHidden = 0;
            v->hiddenAxes.count = 0;
        });
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeHideComponent(JNIEnv *env, jobject self) {
    VIEW_SET(v->componentsHidden = 1);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeUnhideComponent(JNIEnv *env, jobject self) {
    VIEW_SET(v->componentsHidden = 0);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeHideAxisGrid(JNIEnv *env, jobject self) {
    VIEW_SET(v->axisHidden = 1);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeUnhideAxisGrid(JNIEnv *env, jobject self) {
    VIEW_SET(v->axisHidden = 0);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeHightLight(JNIEnv *env, jobject self, jstring nodeId, jboolean isComponent) {
    (void) isComponent;
    char *id = jstr_dup(env, nodeId);
    if (id == NULL) return;
    VIEW_SET(strlist_add(&v->highlighted, id));
    free(id);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeCancelAllHighlight(JNIEnv *env, jobject self) {
    VIEW_SET(strlist_clear(&v->highlighted));
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeTransparent(JNIEnv *env, jobject self, jboolean all) {
    VIEW_SET(v->transparent = 1; v->transparentAll = all ? 1 : 0);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeCancelAllTransparent(JNIEnv *env, jobject self) {
    VIEW_SET(v->transparent = 0; v->transparentAll = 0);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeCoverColor(JNIEnv *env, jobject self, jstring room, jint color, jobject ids) {
    ColorCover *cover = calloc(1, sizeof(ColorCover));
    cover->room = jstr_dup(env, room);
    cover->color = color;
    java_to_strlist(env, ids, &cover->ids);
    LOCK();
    ViewCore *v = view_of(env, self);
    if (v) {
        cover->next = v->covers;
        v->covers = cover;
        cover = NULL;
    }
    UNLOCK();
    if (cover) {
        free(cover->room);
        strlist_free(&cover->ids);
        free(cover);
    }
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeClearColor(JNIEnv *env, jobject self) {
    VIEW_SET(covers_clear(v));
}

/* Hidden elements drop out of the selection. */
JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeHideSelected(JNIEnv *env, jobject self) {
    VIEW_SET(
        for (int i = 0; i < v->highlighted.count; i++) strlist_add(&v->hiddenSelected, v->highlighted.items[i]);
        strlist_clear(&v->highlighted));
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeHideAxisTree(JNIEnv *env, jobject self, jint gid) {
    VIEW_SET(intset_add(&v->hiddenAxes, gid));
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeHideCompTree(JNIEnv *env, jobject self, jint gid, jlong treePtr) {
    VIEW_SET(if (tree_of(v, treePtr)) intset_add(&v->hiddenComponents, gid));
}

JNIEXPORT jobject JNICALL Java_net_pelsator_model_YZStateController_nativeGetSelected(JNIEnv *env, jobject self) {
    StrList copy = {0};
    VIEW_SET(for (int i = 0; i < v->highlighted.count; i++) strlist_add(&copy, v->highlighted.items[i]));
    jobject list = strlist_to_java(env, &copy);
    strlist_free(&copy);
    return list;
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeShowAllCompTree(JNIEnv *env, jobject self) {
    VIEW_SET(v->componentsHidden = 0; v->hiddenComponents.count = 0);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeShowSelectHided(JNIEnv *env, jobject self, jboolean all) {
    (void) all;
    VIEW_SET(strlist_clear(&v->hiddenSelected); v->hideUnselected = 0);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeHideUnSelect(JNIEnv *env, jobject self, jboolean all) {
    (void) all;
    VIEW_SET(v->hideUnselected = 1);
}

/* Parameters of the selected elements are unknown: an empty list. */
JNIEXPORT jobject JNICALL Java_net_pelsator_model_YZStateController_nativeGetSelectParameter(JNIEnv *env, jobject self, jboolean all) {
    (void) self; (void) all;
    return new_array_list(env);
}

/* Without geometry there is nothing to move the camera to. */
JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeLocate(JNIEnv *env, jobject self) {
    (void) env; (void) self;
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeShowAllAxisTree(JNIEnv *env, jobject self) {
    VIEW_SET(v->axisHidden = 0; v->hiddenAxes.count = 0);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeShowAxisTree(JNIEnv *env, jobject self, jint gid) {
    VIEW_SET(intset_remove(&v->hiddenAxes, gid));
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeShowCompTree(JNIEnv *env, jobject self, jint gid, jlong treePtr) {
    VIEW_SET(if (tree_of(v, treePtr)) intset_remove(&v->hiddenComponents, gid));
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZStateController_nativeSetTransparency(JNIEnv *env, jobject self, jfloat value) {
    VIEW_SET(v->transparency = value);
}

/* ======================= YZCameraManipulator ======================= */

JNIEXPORT void JNICALL Java_net_pelsator_model_YZCameraManipulator_nativeActiveDotOrbitCameraManipulator(JNIEnv *env, jobject self, jboolean giveIgnore) {
    VIEW_SET(v->camera.manipulator = MANIPULATOR_DOT_ORBIT; v->ignoreSmall = giveIgnore ? 1 : 0);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZCameraManipulator_nativeInitSinglePickCallBack(JNIEnv *env, jobject self) {
    /* Nothing is ever picked, so callSinglePick is never called back. */
    VIEW_SET(v->pickCallbackReady = 1);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZCameraManipulator_nativeActiveManipulator(JNIEnv *env, jobject self, jint manType, jboolean giveIgnore) {
    VIEW_SET(v->camera.manipulator = manType; v->ignoreSmall = giveIgnore ? 1 : 0);
}

/* Without geometry the selection has no place to fly to; the camera stays. */
JNIEXPORT void JNICALL Java_net_pelsator_model_YZCameraManipulator_nativeLocateSelectResult(JNIEnv *env, jobject self) {
    (void) env; (void) self;
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZCameraManipulator_nativeRevertHomePosition(JNIEnv *env, jobject self) {
    VIEW_SET(int manipulator = v->camera.manipulator; camera_home(&v->camera); v->camera.manipulator = manipulator);
}

JNIEXPORT jboolean JNICALL Java_net_pelsator_model_YZCameraManipulator_nativeCreateCubeNavigatorByImagesFromAssets(JNIEnv *env, jobject self, jobject assets,
        jstring back, jstring bottom, jstring front, jstring left, jstring right, jstring top, jstring road) {
    int ok = jasset_exists(env, assets, back) && jasset_exists(env, assets, bottom)
             && jasset_exists(env, assets, front) && jasset_exists(env, assets, left)
             && jasset_exists(env, assets, right) && jasset_exists(env, assets, top)
             && jasset_exists(env, assets, road);
    int created = 0;
    VIEW_SET(if (ok) v->navigatorCreated = 1; created = v->navigatorCreated && ok);
    return created ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZCameraManipulator_nativeDestroyCubeNavigator(JNIEnv *env, jobject self) {
    VIEW_SET(v->navigatorCreated = 0);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZCameraManipulator_nativePlaceCubeNavigator(JNIEnv *env, jobject self, jfloat width, jfloat height, jfloat size, jfloat poss) {
    VIEW_SET(v->navigator[0] = width; v->navigator[1] = height; v->navigator[2] = size; v->navigator[3] = poss);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZCameraManipulator_nativeCreateCubeClipPlane(JNIEnv *env, jobject self) {
    VIEW_SET(v->clipCreated = 1; v->clipShown = 1);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZCameraManipulator_nativeDestroyCubeClipPlane(JNIEnv *env, jobject self) {
    VIEW_SET(v->clipCreated = 0; v->clipShown = 0);
}

JNIEXPORT jboolean JNICALL Java_net_pelsator_model_YZCameraManipulator_nativeIsCubeClipPlaneCreated(JNIEnv *env, jobject self) {
    int res = 0;
    VIEW_SET(res = v->clipCreated);
    return res ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_net_pelsator_model_YZCameraManipulator_nativeIsCubeClipPlaneShow(JNIEnv *env, jobject self) {
    int res = 0;
    VIEW_SET(res = v->clipShown);
    return res ? JNI_TRUE : JNI_FALSE;
}

/* Only a created plane can be shown. */
JNIEXPORT void JNICALL Java_net_pelsator_model_YZCameraManipulator_nativeShowCubeClipPlane(JNIEnv *env, jobject self, jboolean show) {
    VIEW_SET(v->clipShown = v->clipCreated && show);
}

JNIEXPORT jboolean JNICALL Java_net_pelsator_model_YZCameraManipulator_nativeloginMessureSetResourceByImagesFromAssets(JNIEnv *env, jobject self, jobject assets, jstring res0, jstring res1) {
    int ok = jasset_exists(env, assets, res0) && jasset_exists(env, assets, res1);
    int found = 0;
    VIEW_SET(if (ok) v->measureResources = 1; found = ok);
    return found ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZCameraManipulator_nativesetFontTypeFromAssets(JNIEnv *env, jobject self, jobject assets, jstring fontName) {
    char *name = jstr_dup(env, fontName);
    if (!asset_exists(env, assets, name)) {
        free(name);
        return;
    }
    VIEW_SET(replace_str(&v->font, name); name = NULL);
    free(name);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZCameraManipulator_nativestartMeasureSet(JNIEnv *env, jobject self, jint type) {
    VIEW_SET(v->measureType = type; v->measureActive = 1);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZCameraManipulator_nativeendMeasureFunction(JNIEnv *env, jobject self) {
    VIEW_SET(v->measureActive = 0);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZCameraManipulator_nativelogoutMeasureSet(JNIEnv *env, jobject self) {
    VIEW_SET(v->measureActive = 0; v->measureType = 0);
}

/* No measurement is ever taken, so there are no results to delete. */
JNIEXPORT void JNICALL Java_net_pelsator_model_YZCameraManipulator_nativedeleteAllMeasure(JNIEnv *env, jobject self) {
    (void) env; (void) self;
}

JNIEXPORT jint JNICALL Java_net_pelsator_model_YZCameraManipulator_nativegetMeasureType(JNIEnv *env, jobject self) {
    int type = 0;
    VIEW_SET(type = v->measureType);
    return type;
}

/* ======================= YZEffectSetting ======================= */

JNIEXPORT void JNICALL Java_net_pelsator_model_YZEffectSetting_nativeCaptureScreen(JNIEnv *env, jobject self) {
    VIEW_SET(v->captureRequests++);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZEffectSetting_nativeConsiderPickGroup(JNIEnv *env, jobject self, jboolean consider) {
    VIEW_SET(v->considerPickGroup = consider ? 1 : 0);
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZEffectSetting_nativeSetBackgroundColor(JNIEnv *env, jobject self, jint color) {
    VIEW_SET(v->background = color);
}

JNIEXPORT jint JNICALL Java_net_pelsator_model_YZEffectSetting_nativeGetBackgroundColor(JNIEnv *env, jobject self) {
    int32_t color = DEFAULT_BACKGROUND;
    VIEW_SET(color = v->background);
    return color;
}

JNIEXPORT void JNICALL Java_net_pelsator_model_YZEffectSetting_nativeRevertBackgroundColor(JNIEnv *env, jobject self) {
    VIEW_SET(v->background = DEFAULT_BACKGROUND);
}

static const char *SKYBOX_FACES[] = {"back.png", "front.png", "left.png", "right.png", "top.png", "bottom.png"};

JNIEXPORT jboolean JNICALL Java_net_pelsator_model_YZEffectSetting_nativeSetSkyBox(JNIEnv *env, jobject self, jstring path) {
    char *dir = jstr_dup(env, path);
    int ok = dir != NULL;
    for (int i = 0; ok && i < 6; i++) {
        size_t len = strlen(dir) + strlen(SKYBOX_FACES[i]) + 2;
        char *face = malloc(len);
        snprintf(face, len, "%s/%s", dir, SKYBOX_FACES[i]);
        ok = file_readable(face);
        free(face);
    }
    int set = 0;
    if (ok) {
        VIEW_SET(replace_str(&v->skybox, dir); dir = NULL; set = 1);
    }
    free(dir);
    return set ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_net_pelsator_model_YZEffectSetting_nativeSkyboxFromAssets(JNIEnv *env, jobject self, jobject assets, jstring name) {
    char *dir = jstr_dup(env, name);
    int ok = dir != NULL;
    for (int i = 0; ok && i < 6; i++) {
        size_t len = strlen(dir) + strlen(SKYBOX_FACES[i]) + 2;
        char *face = malloc(len);
        snprintf(face, len, "%s/%s", dir, SKYBOX_FACES[i]);
        ok = asset_exists(env, assets, face);
        free(face);
    }
    int set = 0;
    if (ok) {
        VIEW_SET(replace_str(&v->skybox, dir); dir = NULL; set = 1);
    }
    free(dir);
    return set ? JNI_TRUE : JNI_FALSE;
}
