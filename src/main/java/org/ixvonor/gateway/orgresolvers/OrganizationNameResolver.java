package org.ixvonor.gateway.orgresolvers;

import java.util.Optional;

/**
 * Provides users that sign in with an <code>organizationName</code> property, resolved from a configured source.
 * 
 */
public interface OrganizationNameResolver {

    /**
     * 
     * @return the name of this resolver's configuration entry
     */
    public String getOrgNameResolverEntry();

    /**
     * Resolve an {@link ResolvedOrganization organization} for the given name, if available.
     * <p>
     * This method only provides the name and short name of the resolved organization, not all its available
     * properties.
     * 
     * @param organizationName
     *            the organization name to resolve
     * @return the resolved organization, or an empty {@link Optional} if none could be resolved
     */
    public Optional<ResolvedOrganization> resolve(String organizationName);
}
