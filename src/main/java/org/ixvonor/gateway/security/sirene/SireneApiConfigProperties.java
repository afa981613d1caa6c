package org.ixvonor.gateway.security.sirene;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Bound from properties under the ixvonor.gateway.security.sirene prefix; defaults apply when
 * a key is absent.
 */
@Data
@ConfigurationProperties(prefix = "ixvonor.gateway.security.sirene")
public class SireneApiConfigProperties {

    /**
     * Off unless explicitly set to true.
     */
    private boolean enabled = false;

    private String apiKey;

    /** Baseurl for the API */
    private String baseUrl = "https://api.insee.fr/api-sirene/3.11";
}
