package com.pelsator.ibim_sheet.model.templatesdir;

public interface DirsDataSource {
}
