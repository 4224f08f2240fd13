/*
 * Groups models under one tag and computes totals over them: how many are downloaded, whether all
 * are chosen, the total length and count of chosen models, and the chosen list itself. Each total
 * first treats a null or empty model list as holding nothing, so callers may query before
 * setModels is called. Selection flows both ways: setAllChose writes into the shared VoModel
 * objects, and the other methods read their flags back.
 */
package net.pelsator.app.domain.businessobject.models;

import java.util.ArrayList;
import java.util.List;

import net.pelsator.app.domain.businessobject.BoBaseObject;

public class VoModelTag implements BoBaseObject{
    private String id;
    private String name;
    /**
     * Null until setModels is called; the list is kept by reference, so setAllChose changes the
     * caller's own VoModel objects.
     */
    private List<VoModel> models ;

    public VoModelTag(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<VoModel> getModels() {
        return models;
    }

    public void setModels(List<VoModel> models) {
        this.models = models;
    }

    public int getDownloaded(){
        int num = 0;
        if (models == null || models.size() == 0){
            return num;
        }
        for (VoModel model : models){
            if (model.isDown()){
                num++;
            }
        }
        return num;
    }

    /**
     * Returns true for a null or empty list, so a tag with no models counts as fully chosen;
     * otherwise the loop stops at the first unchosen model.
     */
    public boolean isAllChose(){
        boolean isAllChose = true;
        if (models == null || models.size() == 0){
            return isAllChose;
        }
        for (VoModel model : models){
            if (!model.isChoise()){
                isAllChose = false;
                break;
            }
        }
        return isAllChose;
    }

    /**
     * Does nothing when there are no models; otherwise it overwrites every model's selection, so
     * passing false clears all picks under this tag.
     */
    public void setAllChose(boolean allChose){
        if (models == null || models.size() == 0){
            return;
        }
        for (VoModel model : models){
            model.setChoise(allChose);
        }
    }

    /**
     * Adds up getModelLength of each chosen model; for example, chosen lengths of 100 and 250 give
     * 350.
     */
    public int getSelectedModelSize(){
        int size = 0;
        if (models == null || models.size() == 0){
            return size;
        }
        for (VoModel model : models){
            if (model.isChoise()){
                size += model.getModelLength();
            }
        }
        return size;
    }

    public int getSelectedModelCount() {
        int count = 0;
        if (models == null || models.size() == 0) {
            return count;
        }
        for (VoModel model : models) {
            if (model.isChoise()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns a new list even when nothing matches, so callers never receive null here.
     */
    public List<VoModel> getSelectedModel(){
        List<VoModel> selected = new ArrayList<>();
        if (models == null || models.size() == 0){
            return selected;
        }
        for (VoModel model : models){
            if (model.isChoise()){
                selected.add(model);
            }
        }
        return selected;
    }
}
