package net.pelsator.app.data.materialstatistics;

/**
 * Marker interface with no methods; the repository's statistics method is not part of it.
 */
public interface MaterialStatisticsDataSource {
}
