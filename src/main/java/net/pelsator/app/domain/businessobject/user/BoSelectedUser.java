package net.pelsator.app.domain.businessobject.user;

import net.pelsator.app.domain.businessobject.BoBaseObject;

/**
 * A project member in the user picker. initial is the letter group it is listed under ("@" for
 * relative users, "#" for names not starting with a Latin letter); hasTitle marks the first row of
 * a group.
 */
public class BoSelectedUser implements BoBaseObject {
    private String id;
    private String name;
    private String nickName;
    private String userAvatar;
    private String initial;
    private boolean selected;
    private boolean hasTitle;

    public BoSelectedUser() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHasTitle() {
        return hasTitle;
    }

    public void setHasTitle(boolean hasTitle) {
        this.hasTitle = hasTitle;
    }
}
