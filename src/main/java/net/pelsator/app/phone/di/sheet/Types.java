package net.pelsator.app.phone.di.sheet;

/**
 * Names that tell the sheet modules' ParametersUseCase bindings apart.
 */
final class Types {
    static final String SHEET_SHOW = "sheetShow";
    static final String SHEET_DETAIL = "sheetDetail";

    private Types() {
    }
}
