/*
 * Handler that acts on IdleConnectionClient state: message 1 clears its pending flag, and message
 * 2 runs the idle-timeout hook and then closes its connection.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

final class ClientHandler extends Handler
{

    private IdleConnectionClient client;

    ClientHandler(IdleConnectionClient hostactivity)
    {
        client = hostactivity;
    }

    public void handleMessage(Message message)
    {
        switch(message.what)
        {
        case 1:
            // Skips the setter when the flag is already false.
            if(client.pending)
                client.setPending(false);
            break;

        case 2:
            client.onIdleTimeout();
            client.connection.close();
            break;

        default:
            super.handleMessage(message);
            break;
        }
    }
}
