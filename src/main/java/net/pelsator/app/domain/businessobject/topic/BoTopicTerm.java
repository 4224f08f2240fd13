/*
 * Represents a selectable option with an id, a name and a selected flag. Two static helpers turn a
 * list of options into the selected ids and into a display label, and both give special treatment
 * to an entry whose id is "all".
 */
package net.pelsator.app.domain.businessobject.topic;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.R;
import net.pelsator.app.domain.businessobject.BoBaseObject;

public class BoTopicTerm implements BoBaseObject {
    private String id;
    private String name;
    private boolean selected;

    public BoTopicTerm(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    @Override
    public String toString() {
        return "BoTopicSystem{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    /**
     * Collects the ids of selected terms in list order, writing a null id as "", and then removes
     * one entry equal to "all". For example, selected ids all, 3 and 5 give [3, 5]. An empty list,
     * or a list with nothing selected, gives an empty list.
     */
    public static ArrayList<String> arrayToIds(List<BoTopicTerm> boTopicTerms) {
        ArrayList<String> ids = new ArrayList<>();
        for (BoTopicTerm submitter : boTopicTerms) {
            if (submitter.isSelected()) {
                ids.add(submitter.getId() == null ? "" : submitter.getId());
            }
        }
        if (ids.contains("all")) {
            ids.remove("all");
        }
        return ids;
    }

    /**
     * Returns the domain_topic_all string as soon as a selected term with id "all" is reached.
     * Otherwise it joins the selected names with commas, so selected A and C give "A,C". When
     * nothing is selected it also returns the domain_topic_all string.
     */
    public static String arrayToNames(Context context, List<BoTopicTerm> boTopicTerms) {
        StringBuffer buffer = new StringBuffer();
        for (BoTopicTerm submitter : boTopicTerms) {
            if ("all".equals(submitter.getId()) && submitter.isSelected()) {
                return context.getString(R.string.domain_topic_all);
            }
            if (submitter.isSelected()) {
                if (buffer.length() == 0) {
                    buffer.append(submitter.getName());
                } else {
                    buffer.append(",").append(submitter.getName());
                }
            }
        }
        return buffer.length() == 0 ? context.getString(R.string.domain_topic_all) : buffer.toString();
    }
}
