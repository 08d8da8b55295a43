// Stand-in for Play Services' OnCompleteListener under its R8 name: u runs when the task completes.
package yf;

public interface c_2 {
    void u(m_2 task);
}
