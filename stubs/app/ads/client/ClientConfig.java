// Stand-in for an ads SDK internal (unserved ads SDK): the configuration of an ads client.
package app.ads.client;

/** The configuration a client component is built with (ServiceFactory id 1). */
public final class ClientConfig {
}
