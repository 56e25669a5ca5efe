/*
 * Adds nothing of its own; all behavior comes from Capacitor's BridgeActivity.
 */
package es.cysazo.movil;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
