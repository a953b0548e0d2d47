/*
 * Serves the /403 path by returning the view name errors/403 to the view resolver.
 */
package cash.muro.springsecurity.authorization.controllers;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class ErrorController {

  @RequestMapping(value = "/403")
  public String error() {
    return "errors/403";
  }
}
