package dradelia.model.domain.ui.service;

/**
 * UI service of the domains.
 * 
 */
public interface IDomainUIService {

    /** The chart that draws the domains of the given type. */
    Object createChart(String domainType);
}
