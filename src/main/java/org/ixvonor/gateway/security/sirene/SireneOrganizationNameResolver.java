/*
 * Queries the SIRENE API for a given organization name and maps the reply to a
 * ResolvedOrganization, holding both its official denomination and its acronym. The bean exists
 * only when the enabled property is true, and it registers its own configuration properties. The
 * constructor builds one RestClient with the base URL and API key header, and resolve reuses that
 * client for every lookup.
 */
package org.ixvonor.gateway.security.sirene;

import java.util.Optional;

import org.ixvonor.gateway.orgresolvers.OrganizationNameResolver;
import org.ixvonor.gateway.orgresolvers.ResolvedOrganization;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBooleanProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClient;

import com.fasterxml.jackson.databind.JsonNode;

/** Resolves organizations from the INSEE SIRENE API. */
@Component
@ConditionalOnBooleanProperty("ixvonor.gateway.security.sirene.enabled")
@EnableConfigurationProperties(SireneApiConfigProperties.class)
public class SireneOrganizationNameResolver implements OrganizationNameResolver {

    private final RestClient restClient;

    public SireneOrganizationNameResolver(SireneApiConfigProperties properties) {
        // Building once here means every request carries the API key header without resolve having
        // to set it.
        this.restClient = RestClient.builder().baseUrl(properties.getBaseUrl())
                .defaultHeader("X-INSEE-Api-Key-Integration", properties.getApiKey()).build();
    }

    @Override
    public String getOrgNameResolverEntry() {
        return "sirene";
    }

    @Override
    public Optional<ResolvedOrganization> resolve(String organizationName) {
        try {
            // The name is passed as a URI template variable, so RestClient encodes it before
            // sending it inside the quoted denominationUniteLegale search.
            JsonNode answer = restClient.get().uri("/siret?q=denominationUniteLegale:\"{name}\"", organizationName)
                    .retrieve().body(JsonNode.class);
            // findValue searches the whole JSON tree and returns the first matching field, so with
            // several results the first one found supplies both values.
            return Optional.of(new ResolvedOrganization(answer.findValue("denominationUniteLegale").textValue(),
                    answer.findValue("sigleUniteLegale").textValue()));
        } catch (HttpClientErrorException e) {
            // Only 4xx client errors become an empty result; server errors and other exceptions
            // still reach the caller.
            return Optional.empty();
        }
    }
}
