package com.pelsator.ibim_sheet.model.form;

/**
 * Marker type, so the remote and local sources can be injected under one qualifier type.
 */
public interface FormsDataSource {
}
