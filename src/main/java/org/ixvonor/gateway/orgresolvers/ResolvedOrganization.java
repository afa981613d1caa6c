package org.ixvonor.gateway.orgresolvers;

/**
 * Name and short name of an organization, as resolved by an {@link OrganizationNameResolver}.
 * 
 */
public record ResolvedOrganization(String name, String shortName) {
}
