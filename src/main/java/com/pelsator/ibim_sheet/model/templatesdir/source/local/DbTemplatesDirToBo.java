/*
 * Adapts BoTemplatesDir.fromDb to an RxJava Func1, so a database entity can be mapped to a
 * business object inside a stream.
 */
package com.pelsator.ibim_sheet.model.templatesdir.source.local;

import com.pelsator.ibim_sheet.model.templatesdir.BoTemplatesDir;

import net.pelsator.database.DbTemplatesDir;

import rx.functions.Func1;

class DbTemplatesDirToBo implements Func1<DbTemplatesDir,BoTemplatesDir>{
    @Override
    public BoTemplatesDir call(DbTemplatesDir dbTemplatesDir) {
        return BoTemplatesDir.fromDb(dbTemplatesDir);
    }
}
