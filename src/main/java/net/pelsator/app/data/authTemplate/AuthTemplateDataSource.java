package net.pelsator.app.data.authTemplate;

/**
 * Data source for auth templates.
 */

public interface AuthTemplateDataSource {
}
