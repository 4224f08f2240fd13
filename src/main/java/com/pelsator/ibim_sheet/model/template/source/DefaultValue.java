/*
 * Declares an empty class with no fields or methods.
 */
package com.pelsator.ibim_sheet.model.template.source;

public class DefaultValue {
}
