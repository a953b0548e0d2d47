package cash.muro.springsecurity.authorization;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;

/**
 * A service for extracting a user's authorities from the application.
 */
public interface AuthoritiesService {

  /**
   * Get a list of GrantedAuthority for the given address.
   * 
   * @param address the bitcoin cash address to authenticate the user.
   * @return a list of authorities, or roles that is associated with the user.
   */
  Collection<GrantedAuthority> authorities(String address);
}
