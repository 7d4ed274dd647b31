#!/usr/bin/env python3
"""Stand-in for the update server that UpdateCheckTask reads: answers every GET with two lines,
the latest version and the link suffix.

Usage: python3 stubs/update_server.py VERSION SUFFIX [PORT]   (listens on 127.0.0.1, port 8080 unless given)
"""
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


class UpdateHandler(BaseHTTPRequestHandler):
    def do_GET(self):
        body = f'{sys.argv[1]}\n{sys.argv[2]}\n'.encode()
        self.send_response(200)
        self.send_header('Content-Type', 'text/plain; charset=utf-8')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == '__main__':
    port = int(sys.argv[3]) if len(sys.argv) > 3 else 8080
    HTTPServer(('127.0.0.1', port), UpdateHandler).serve_forever()
