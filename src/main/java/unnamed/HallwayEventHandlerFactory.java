/*
 * Creates a fresh instance of each of the five hallway event handlers on every call.
 */
package unnamed;

public final class HallwayEventHandlerFactory
{
  public EventHandler[] createHandlers()
  {
    return new EventHandler[] { new HallwayConversationCountEventHandler(), 
      new HallwayConversationEventHandler(), new HallwayDownStateEventHandler(), 
      new HallwayPresetStatusEventHandler(), new HallwayReachEventHandler() };
  }
}
