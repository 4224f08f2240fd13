/*
 * Declares an empty interface used as the injected type of the template sources and the
 * repository.
 */
package com.pelsator.ibim_sheet.model.template;

public interface TemplatesDataSource {
}
