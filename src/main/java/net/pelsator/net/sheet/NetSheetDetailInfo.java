package net.pelsator.net.sheet;

/**
 * One spreadsheet with its form data. Also sent as the body of a spreadsheet update, where only
 * the fields that were set go out (Gson leaves null fields away); state is the id of the new state.
 */
public class NetSheetDetailInfo extends NetSheetBaseInfo {

    private String data;
    private String category;
    private String state;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getCategory() {
        return category;
    }

    public void setState(String state) {
        this.state = state;
    }
}
