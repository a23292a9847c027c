// Stand-in for the crash reporter's forced sender (not served): the transport its reports go through.
package reports;

public final class ReportSendQueue {
    public final Object transport;

    public ReportSendQueue(Object transport) {
        this.transport = transport;
    }
}
