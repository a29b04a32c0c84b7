package com.squareup.comms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.comms.protos.buyer.OnFirmwareUpdateComplete;
import com.squareup.comms.protos.seller.BranFirmwareUpdateStateChanged;
import com.squareup.comms.protos.seller.OnBranTampered;
import com.squareup.wire.Message;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okio.ByteString;
import org.junit.Test;

/**
 * The seller and the buyer display talk through X2Comms: a call on the remote side's proxy posts
 * its message, the bytes cross the link framed by ProtobufSerializer, and the receiving side gets
 * the same call with an equal message.
 */
public class X2CommsTest {
  @Test public void remoteBranCallsCrossTheLinkAndReachTheSameMethods() {
    List<Message> posted = new ArrayList<>();
    Bran remote = X2Comms.createRemoteBran(posted::add);
    remote.branFirmwareUpdateStateChanged(new BranFirmwareUpdateStateChanged(true, ByteString.EMPTY));
    remote.onBranTampered(new OnBranTampered(ByteString.EMPTY));

    ByteArrayOutputStream link = new ByteArrayOutputStream();
    ProtobufSerializer sender = new ProtobufSerializer(4096);
    for (Message message : posted) {
      byte[] frame = sender.serialize(message);
      link.write(frame, 0, frame.length);
    }
    byte[] bytes = link.toByteArray();
    // The frames arrive split across two reads: the first one ends inside the second frame.
    ProtobufSerializer receiver = new ProtobufSerializer(4096);
    List<Message> received = new ArrayList<>(receiver.consume(bytes, 0, bytes.length - 3));
    received.addAll(receiver.consume(bytes, bytes.length - 3, 3));

    List<String> calls = new ArrayList<>();
    List<Object> arguments = new ArrayList<>();
    Bran local = (Bran) Proxy.newProxyInstance(Bran.class.getClassLoader(), new Class[] {Bran.class},
        (proxy, method, args) -> {
          calls.add(method.getName());
          arguments.add(args[0]);
          return null;
        });
    for (Message message : received) {
      assertTrue(X2Comms.dispatchMessage(local, message));
    }

    assertEquals(Arrays.asList("branFirmwareUpdateStateChanged", "onBranTampered"), calls);
    assertEquals(posted, arguments);
  }

  @Test public void hodorDispatchReportsRefusedAndUnknownMessages() {
    // Building the proxy checks that each Hodor call takes one Wire message of its own type.
    X2Comms.createRemoteHodor(message -> { });
    Hodor refusing = (Hodor) Proxy.newProxyInstance(Hodor.class.getClassLoader(),
        new Class[] {Hodor.class}, (proxy, method, args) -> {
          throw new UnsupportedMessageException(method.getName());
        });

    assertFalse(X2Comms.dispatchMessage(refusing, new OnFirmwareUpdateComplete(ByteString.EMPTY)));
    assertThrows(IllegalArgumentException.class, () -> X2Comms.dispatchMessage(refusing,
        new BranFirmwareUpdateStateChanged(false, ByteString.EMPTY)));
  }
}
