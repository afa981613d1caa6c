/*
 * Checks that the resolver bean is created only when its enabled property is set to true.
 */
package org.ixvonor.gateway.security.sirene;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class SireneOrganizationNameResolverTest {

    @Test
    void resolverIsOffUnlessEnabled() {
        // The first run has no properties, so no bean is expected; withPropertyValues then returns
        // a runner with enabled=true, and the second run expects exactly one bean.
        new ApplicationContextRunner().withUserConfiguration(SireneOrganizationNameResolver.class)
                .run(context -> assertThat(context).doesNotHaveBean(SireneOrganizationNameResolver.class))
                .withPropertyValues("ixvonor.gateway.security.sirene.enabled=true")
                .run(context -> assertThat(context).hasSingleBean(SireneOrganizationNameResolver.class));
    }
}
