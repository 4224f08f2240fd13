/*
 * Converts trace templates between three shapes: server network models, offline database rows and
 * view objects, with this business object in the middle. Data comes in through the static
 * fromNet/fromDb methods and their list forms, and goes out through toDb and toVo. A template's
 * states are a list here but are stored in the database row as one JSON string through the shared
 * JsonSerializer, so toDb and fromDb must stay in step. Identity is the template id alone.
 */
package net.pelsator.app.data.tracetemplate;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.common.util.JsonSerializer;
import net.pelsator.app.domain.businessobject.BoBaseObject;
import net.pelsator.app.domain.businessobject.tracetemplate.VoTraceTemplate;
import net.pelsator.database.offline.DbTraceTemplate;
import net.pelsator.net.material.NetTraceTemplate;

public class BoTraceTemplate  implements BoBaseObject {

    private String id;
    private String name;
    private String projectId;
    private String userId;
    private String date;
    private boolean initial;
    private String metadata;
    /**
     * May be null: fromDb leaves it null when the stored JSON is null or empty, and toDb then
     * stores null again.
     */
    private List<BoTemplateState> states;

    public BoTraceTemplate(String id, String name, String projectId, String userId, String date, boolean initial, String metadata, List<BoTemplateState> states) {
        this.id = id;
        this.name = name;
        this.projectId = projectId;
        this.userId = userId;
        this.date = date;
        this.initial = initial;
        this.metadata = metadata;
        this.states = states;
    }

    public String getId() {
        return id;
    }

    public List<BoTemplateState> getStates() {
        return states;
    }

    /**
     * Two templates are equal when their ids match, whatever their names, states or other fields;
     * hashCode below uses the same id, so the two stay consistent in sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        if ( this == o ) {
            return true;
        }
        if ( o == null || getClass() != o.getClass() ) {
            return false;
        }

        BoTraceTemplate that = (BoTraceTemplate) o;

        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public BoTraceTemplate () {

    }

    public static List<BoTraceTemplate> fromNets(List<NetTraceTemplate> netTraceTemplates) {
        // A null input list yields null rather than an empty list, and null entries are dropped,
        // so [a, null, b] gives two templates.
        List<BoTraceTemplate> bos = null;
        if (netTraceTemplates == null) {
            bos = null;
        } else {
            bos = new ArrayList<>();
            for (NetTraceTemplate net : netTraceTemplates) {
                BoTraceTemplate bo = fromNet(net);
                if (bo != null) {
                    bos.add(bo);
                }
            }
        }

        return bos;
    }

    public static BoTraceTemplate fromNet(NetTraceTemplate netTraceTemplate) {
        BoTraceTemplate bo = null;
        if (netTraceTemplate == null) {
            bo = null;
        } else {
            // States go through BoTemplateState.fromNets; every other field is passed straight
            // across.
            List<BoTemplateState> states = BoTemplateState.fromNets(netTraceTemplate.getStates());
            bo = new BoTraceTemplate(netTraceTemplate.getId(), netTraceTemplate.getName(), netTraceTemplate.getProjectId(),
                    netTraceTemplate.getUserId(), netTraceTemplate.getDate(), netTraceTemplate.isInitial(),
                    netTraceTemplate.getMetadata(), states);
        }

        return bo;
    }

    public static List<BoTraceTemplate> fromDbs(List<DbTraceTemplate> dbTraceTemplates) {
        List<BoTraceTemplate> bos = null;
        if (dbTraceTemplates == null) {
            bos = null;
        } else {
            bos = new ArrayList<>();
            for (DbTraceTemplate db : dbTraceTemplates) {
                BoTraceTemplate bo = fromDb(db);
                if (bo != null) {
                    bos.add(bo);
                }
            }
        }

        return bos;
    }

    public static BoTraceTemplate fromDb(DbTraceTemplate db) {
        BoTraceTemplate bo = null;
        if (db == null) {
            bo = null;
        } else {
            List<BoTemplateState> states = null;
            String serialStates = db.getStates();
            // Both null and an empty string skip parsing and leave states null, so a row saved
            // with null states reads back as null, not as an empty list.
            if (!TextUtils.isEmpty(serialStates)) {
                states = JsonSerializer.getInstance().fromJsonList(serialStates, BoTemplateState.class);
            }
            bo = new BoTraceTemplate(db.getId(), db.getName(), db.getProjectId(), db.getUserId(), db.getDate(), db.getInitial(), db.getMetadata(), states);
        }

        return bo;
    }

    /**
     * bo -> db
     */
    public DbTraceTemplate toDb() {
        // Null states stay a null column; any other list, even an empty one, is written as JSON
        // for fromDb to parse back.
        String serialStates = null;
        if (states != null) {
            serialStates = JsonSerializer.getInstance().serialize(states);
        }
        DbTraceTemplate db = new DbTraceTemplate(id, name, projectId, userId, date, initial, metadata, serialStates);

        return db;
    }

    /**
     * bo -> vo
     */
    public VoTraceTemplate toVo() {
        // The view object always gets a non-null state list, which stays empty when states is null
        // or empty; otherwise each state becomes a bean carrying this template's id first, then
        // the state's id, name, color and order, in list order.
        List<VoTraceTemplate.StatesBean> voStatebeans = new ArrayList<>();
        if (states != null && !states.isEmpty()) {
            for (BoTemplateState boStateBean : states) {
                VoTraceTemplate.StatesBean statesBean = new VoTraceTemplate.StatesBean(id, false, false, boStateBean.getId(),
                        boStateBean.getName(), boStateBean.getColor(), boStateBean.getOrder());
                voStatebeans.add(statesBean);
            }
        }

         // date and metadata are each passed on to the view object.
         VoTraceTemplate  voTraceTemplate = new VoTraceTemplate(id, name, projectId, userId, date, initial, metadata, voStatebeans);

        return voTraceTemplate;
    }

    public static List<VoTraceTemplate> toVos(List<BoTraceTemplate> bos) {
        // Null in gives null out, as in fromNets and fromDbs.
        List<VoTraceTemplate> vos = null;
        if (bos == null) {
            vos = null;
        } else {
            vos = new ArrayList<>();
            for (BoTraceTemplate bo : bos) {
                vos.add(bo.toVo());
            }
        }

        return vos;
    }
}
