#!/usr/bin/env python3
"""The work areas of the source tree, by path prefix (a file belongs to the first area that matches;
the rest is 'core'), and a per-area view of a build/closure.sh error log.
  python3 build/areas.py LOG            errors per area
  python3 build/areas.py LOG AREA [-v]  errors per file of AREA (-v: the error lines too)
"""
import collections, re, sys
J = 'jp/torreza/android/ui/'
AREAS = {
    'fido': ['com/zenlabex/android/nc7000_3a_fs/', 'jp/melvono/', 'app/facerecog/', 'app/camera/', 'jni/', 'voiceprint/', 'fingerprint/'],
    'kyc': ['com/zenlabex/android/kycasm/', 'com/zenlabex/android/dkyc/', 'com/zenlabex/android/ivs', J + 'identification/verificationdocument/',
            'ekyc/', 'app/identification/kyc/', 'app/ekyc', 'kycdocument/', 'livenesstasks/', 'app/kyc'],
    'ident': [J + 'identification/', 'app/identification', 'identification', 'daldanor/', 'app/smsauth', 'smsauth/'],
    'chart': [J + 'chart/', J + 'buysell/', J + 'appwidget/', J + 'account/setting/pricealert/', 'app/chart/', 'app/buyorder/', 'app/pricealert',
              'app/garvavex/', 'garvavex/', 'app/currencyrate/', 'app/currency/', 'chart', 'app/appwidget', 'buysell'],
    'wallet': [J + 'wallet/', 'app/deposit', 'depositwithdraw/', 'app/depositwithdraw/', 'app/bank', 'app/rensario/', 'app/melvalia/', 'app/wallet/',
               'receive/', 'obvilio/', 'app/obvilio/', 'app/sendaddress/', 'app/selrolin/', 'app/ralrofen/', 'brarovo/', 'app/draberex/',
               'bankselect/', 'deposit/', 'bankdeposit/', 'app/veldaria/'],
    'account': [J, 'jp/torreza/android/', 'app/settings', 'app/twofactorauth/', 'twofactor/', 'app/chat/', 'chat', 'app/webview', 'accounttransfer/',
                'app/lending/', 'app/transactionhistory/', 'app/news/', 'screenlock', 'app/signup/', 'app/auth/', 'signup', 'login/', 'app/tab/',
                'app/screenlock', 'morningnotification/', 'app/morning'],
}


def area(path):
    p = re.sub(r'^.*?src/main/java/', '', path)
    for k, v in AREAS.items():
        if any(p.startswith(x) for x in v):
            return k
    return 'core'


if __name__ == '__main__':
    lines = open(sys.argv[1]).read().splitlines()
    err = re.compile(r'^(src/main/java/[^:]+):\d+: error')
    per = collections.Counter()
    for l in lines:
        m = err.match(l)
        if m and (len(sys.argv) < 3 or area(m.group(1)) == sys.argv[2]):
            per[m.group(1) if len(sys.argv) > 2 else area(m.group(1))] += 1
    for k, n in per.most_common():
        print(n, k)
    if '-v' in sys.argv:
        for i, l in enumerate(lines):
            m = err.match(l)
            if m and area(m.group(1)) == sys.argv[2]:
                print('\n'.join(lines[i:i + 5 if i + 5 < len(lines) else len(lines)]).split('\nsrc/')[0])
