/*
 * Starts the Spring Boot application, whose component scan covers this package and its
 * subpackages, including the credentials service.
 */
package cash.muro.springsecurity;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class Application {

  public static void main(final String[] args) {
    SpringApplication.run(Application.class, args);
  }
}
