/*
 * Chooses a chart by domain type: a new LinguisticDomainChart for the unbalanced type, and null
 * for any other type, including null.
 */
package dradelia.model.domain.ui.service;

import dradelia.domain.fuzzyset.ui.chart.LinguisticDomainChart;
import dradelia.domain.fuzzyset.unbalanced.Unbalanced;

public class DomainUIService implements IDomainUIService {

    @Override
    public Object createChart(String domainType) {
        if (Unbalanced.TYPE.equals(domainType)) {
            return new LinguisticDomainChart();
        }
        return null;
    }
}
